@file:JvmName("Ranges")
package util

/** Readium's LongRange.coerceFirstNonNegative. */
fun normalizeRange(range: LongRange): LongRange = if (range.first < 0) 0..range.last else range

/** Readium's LongRange.requireLengthFitInt. */
fun checkRange(range: LongRange) = require(range.last - range.first + 1 <= Int.MAX_VALUE) { "Range too large" }

/** The part of [range] inside [bounds]. */
fun intersectRange(range: LongRange, bounds: LongRange): LongRange =
    maxOf(range.first, bounds.first)..minOf(range.last, bounds.last)
