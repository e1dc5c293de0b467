/*
 * Immutable wrapper of a java.time.Instant, with a shared companion that holds the factory
 * methods.
 */
package p9;

/** kotlinx.datetime.Instant (b = the java.time.Instant). */
public final class e_2 {
    public static final d_2 Companion = new d_2();
    public final java.time.Instant b;

    public e_2(java.time.Instant b) {
        this.b = b;
    }
}
