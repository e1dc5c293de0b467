/*
 * Wraps a source body and, when the first operation on it fails, lets the transform turn that
 * failure into a replacement body. The body that served the first call is remembered in `wrapped`,
 * and every later call goes to it directly.
 */
package app.body

import failure.Source
import org.readium.r2.shared.util.AnyOption as Option
import org.readium.r2.shared.util.OptionNone
import org.readium.r2.shared.util.WebUrl

class TransformingBody(
    private val source: Body,
    private val transform: (Source) -> Body?,
) : Body {
    private var wrapped: Body? = null

    override fun close() {
        // Does nothing before the first read; afterwards it closes the remembered body, which may
        // be the replacement rather than the source.
        wrapped?.close()
    }

    override suspend fun contentLength(): Option = transformWith { it.contentLength() }

    override suspend fun readRange(range: LongRange?): Option = transformWith { it.readRange(range) }

    override suspend fun readAll(): Option = transformWith { it.readAll() }

    override fun getContentType(): WebUrl? = null

    // On a failed read, asks the transform for a replacement body and retries once with it.
    private suspend fun transformWith(block: suspend (Body) -> Option): Option {
        // Later calls never consult the transform again, even when they fail.
        if (wrapped != null) return block(wrapped!!)

        var current: Body = source
        var result = block(source)
        if (result is OptionNone) {
            // If the transform returns null, the original failure is returned and the source stays
            // the remembered body.
            val body = transform(result.value as Source)
            if (body != null) {
                current = body
                result = block(body)
            }
        }
        wrapped = current
        return result
    }
}
