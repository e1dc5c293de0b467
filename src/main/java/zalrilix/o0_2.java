package zalrilix;

/** Ktor's HttpTimeout file facade (a = its logger; none is configured here). */
public final class o0_2 {
    public static final ch.b_2 a = null;

    private o0_2() {
    }
}
