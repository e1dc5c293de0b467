package io.ktor.utils.io.jvm.javaio;

/** Ktor's blocking adapter: a = the lazily made context its InputAdapter runs the channel reads in. */
public final class e_2 {
    public static final c6.m_2 a = new c6.m_2(() -> kotlinx.coroutines.Dispatchers.getIO());

    private e_2() {
    }
}
