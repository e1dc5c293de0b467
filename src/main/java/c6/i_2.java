package c6;

import kotlin.Pair;

/** kotlin.Pair under its R8 name; equal pairs hash alike, as the de-duplicating sets need. */
public final class i_2 {
    public final Pair pair;

    public i_2(Object first, Object second) {
        this.pair = new Pair(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && pair.equals(((i_2) other).pair);
    }

    @Override
    public int hashCode() {
        return pair.hashCode();
    }

    @Override
    public String toString() {
        return pair.toString();
    }
}
