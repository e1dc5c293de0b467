package app.progressions;

/** Kotlin's IntRange, as the loops here read it (first, last). */
public final class IntSpan {
    public final int first;
    public final int last;

    public IntSpan(kotlin.ranges.IntRange range) {
        this.first = range.getFirst();
        this.last = range.getLast();
    }
}
