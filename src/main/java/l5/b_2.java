package l5;

/** Ktor client constants (e = the cancellation cause). */
public final class b_2 {
    public static final Object e = new java.util.concurrent.CancellationException("Client closed");

    private b_2() {
    }
}
