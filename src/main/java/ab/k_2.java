package ab;

/** The default key of ClassResolver's mode-4 cache, used when none is given (library not identified). */
public final class k_2 extends d_2 {
    public static final k_2 b = new k_2();
}
