/*
 * An iterator over an int progression that caches hasNext in the public field x.
 */
package v6;

import java.util.Iterator;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;

/** kotlin.ranges.IntProgressionIterator (x = hasNext, d = nextInt). */
public final class f_2 implements Iterator<Integer> {
    private final IntIterator iterator;
    public boolean x;

    public f_2(int first, int last, int step) {
        this.iterator = IntProgression.Companion.fromClosedRange(first, last, step).iterator();
        // x is read ahead so that hasNext never advances the iterator; an empty range starts with
        // x false.
        this.x = iterator.hasNext();
    }

    public int d() {
        int value = iterator.nextInt();
        // x is refreshed after each step, and calling d when x is false throws from nextInt.
        x = iterator.hasNext();
        return value;
    }

    @Override
    public boolean hasNext() {
        return x;
    }

    @Override
    public Integer next() {
        // Returns d's value boxed.
        return d();
    }
}
