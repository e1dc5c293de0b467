package io.ktor.utils.io;

/** Ktor's ByteReadChannel, under its R8 name: a = the channel itself. */
public interface v_2 {
    ByteReadChannel a();
}
