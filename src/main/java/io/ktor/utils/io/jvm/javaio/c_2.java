package io.ktor.utils.io.jvm.javaio;

/** Ktor's blocking adapter of a channel (b the continuation it resumes). */
public class c_2 {
    public kotlin.coroutines.Continuation b;
}
