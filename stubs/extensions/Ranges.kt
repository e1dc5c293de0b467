package extensions

import body.MutableBodyProperties

/** Readium's LongRange.coerceFirstNonNegative. */
fun LongRange.coerceStartNonNegative(): LongRange = if (first < 0) 0..last else this

/** Readium's LongRange.requireLengthFitInt. */
fun LongRange.requireIntLength() = require(last - first + 1 <= Int.MAX_VALUE) { "Range too large" }

/** Readium's Resource.Properties.Builder.filename. */
fun MutableBodyProperties.setFilename(filename: String?) {
    if (filename == null) remove("filename") else put("filename", filename)
}
