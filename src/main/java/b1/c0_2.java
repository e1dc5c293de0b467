package b1;

/** kotlin.NoWhenBranchMatchedException / a wrapped DateTimeException (R8-merged exception). */
public final class c0_2 extends RuntimeException {
    public c0_2(int unused) {
        super();
    }

    public c0_2(Throwable cause) {
        super(cause);
    }
}
