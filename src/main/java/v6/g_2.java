/*
 * A subclass of e_2 that adds nothing; step is passed through unchanged.
 */
package v6;

/** kotlin.ranges.IntRange. */
public final class g_2 extends e_2 {
    public g_2(int first, int last, int step) {
        super(first, last, step);
    }
}
