/*
 * Readium range and filename helpers, delegated to local utilities.
 */
package extensions

import body.MutableBodyProperties

/** Readium's LongRange.coerceFirstNonNegative. */
fun LongRange.coerceStartNonNegative(): LongRange = util.normalizeRange(this)

/** Readium's LongRange.requireLengthFitInt. */
fun LongRange.requireIntLength() = util.checkRange(this)

/** Readium's Resource.Properties.Builder.filename. */
fun MutableBodyProperties.setFilename(filename: String?) {
    if (filename == null) remove("filename") else put("filename", filename)
}
