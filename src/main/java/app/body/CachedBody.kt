/*
 * Base for bodies that read an underlying resource in full once, pass the result through a
 * subclass transform and keep the transformed result. Length and range reads work on the cached
 * transformed bytes. readAll goes straight to the resource without transforming, and close is
 * forwarded to it. Since `cacheable` is always true, a failed transform result is cached too.
 */
package app.body

import org.readium.r2.shared.util.AnyOption as Option
import org.readium.r2.shared.util.OptionNone
import org.readium.r2.shared.util.OptionSome
import org.readium.r2.shared.util.WebUrl
import util.checkRange
import util.intersectRange

abstract class CachedBody(private val resource: Body) : Body {
    private var cached: Option? = null
    private val cacheable: Boolean = true

    final override fun close() {
        resource.close()
    }

    override suspend fun contentLength(): Option = lengthOf()

    final override suspend fun readRange(range: LongRange?): Option = sliceBytes(range)

    final override suspend fun readAll(): Option = resource.readAll()

    /**
     * Always null, whatever content type the wrapped resource reports.
     */
    final override fun getContentType(): WebUrl? = null

    /**
     * Receives the full-read result of the resource, success or failure, and returns what length
     * and range reads serve.
     */
    protected abstract suspend fun transform(result: Option): Option

    // Reads the whole resource once, transforms it and keeps the transformed result.
    private suspend fun loadCached(): Option {
        cached?.let { return it }
        val loaded = resource.readRange(null)
        val result = transform(loaded)
        if (cacheable) cached = result
        return result
    }

    private suspend fun lengthOf(): Option {
        val result = loadCached()
        return when (result) {
            is OptionSome -> OptionSome((result.value as ByteArray).size.toLong())
            is OptionNone -> OptionNone(result.value)
        }
    }

    private suspend fun sliceBytes(range: LongRange?): Option {
        val result = loadCached()
        return when (result) {
            is OptionSome -> {
                val data = result.value as ByteArray
                // A null range returns the whole transformed array; this second loadCached call is
                // answered from the cache.
                if (range == null) return loadCached()
                val length = data.size
                // The range is clipped without normalizing; for example, 0..99 on a 10-byte result
                // becomes 0..9.
                val clipped = intersectRange(range, 0L..(length - 1L))
                checkRange(clipped)
                val list = clipped.map({ it.toInt() })
                val sliced = data.sliceArray(list)
                OptionSome(sliced)
            }
            is OptionNone -> OptionNone(result.value)
        }
    }
}
