/*
 * until(0, 3) gives first 0, last 2; when to <= from, last ends below first, an empty span.
 */
package app.ranges;

import app.progressions.IntSpan;
import kotlin.ranges.RangesKt;

/** Kotlin's RangesKt. */
public final class RangeOps {
    private RangeOps() {
    }

    public static IntSpan until(int from, int to) {
        return new IntSpan(RangesKt.until(from, to));
    }
}
