/*
 * An int sequence from first by step, iterated through f_2.
 */
package v6;

/** kotlin.ranges.IntProgression (first, last, step; its iterator is an f_2). */
public class e_2 implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public e_2(int first, int last, int step) {
        this.first = first;
        // last is rounded down to the final value the step reaches: first 1, last 10, step 4 gives
        // 1, 5, 9, so last is 9.
        this.last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(first, last, step);
        this.step = step;
    }

    @Override
    public f_2 iterator() {
        return new f_2(first, last, step);
    }
}
