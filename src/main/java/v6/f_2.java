package v6;

import java.util.Iterator;

/** kotlin.ranges.IntProgressionIterator (x = hasNext, d = nextInt). */
public final class f_2 implements Iterator<Integer> {
    private final int step;
    private final int finalElement;
    public boolean x;
    private int next;

    public f_2(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.x = step > 0 ? first <= last : first >= last;
        this.next = x ? first : last;
    }

    public int d() {
        int value = next;
        if (value == finalElement) {
            if (!x) {
                throw new java.util.NoSuchElementException();
            }
            x = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return x;
    }

    @Override
    public Integer next() {
        return d();
    }
}
