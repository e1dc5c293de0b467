/*
 * Serves the output of a lazily invoked encoder as a Body. The first result, success or failure,
 * is stored in `bytes`, and later length and range reads reuse it. Length comes from reading the
 * whole payload and taking its size. A range read normalizes and checks the requested range, then
 * clips it to the data bounds and copies the matching slice.
 */
package app.body

import kotlinx.coroutines.runBlocking
import org.readium.r2.shared.util.AnyOption as Option
import org.readium.r2.shared.util.OptionNone
import org.readium.r2.shared.util.OptionSome
import org.readium.r2.shared.util.WebUrl
import util.checkRange
import util.intersectRange
import util.normalizeRange

class ByteArrayBody(
    private val contentType: WebUrl?,
    private val properties: Attributes,
    private val transform: BodyEncoder,
) : Body {

    private var bytes: Option? = null

    override fun close() {}

    override suspend fun contentLength(): Option = lengthOf()

    override suspend fun readRange(range: LongRange?): Option = sliceBytes(range)

    override suspend fun readAll(): Option = readRange(null)

    override fun getContentType(): WebUrl? = contentType

    private suspend fun lengthOf(): Option {
        val result = readRange(null)
        return when (result) {
            is OptionSome -> OptionSome((result.value as ByteArray).size.toLong())
            is OptionNone -> OptionNone(result.value)
        }
    }

    private suspend fun sliceBytes(range: LongRange?): Option {
        // The encoder runs only while `bytes` is null, and a failure is stored as well, so the
        // encoder is never asked again.
        val loaded = bytes ?: transform().also { bytes = it }
        if (range == null) return loaded
        val normalized = normalizeRange(range)
        checkRange(normalized)
        // An empty normalized range returns an empty array before the loaded result is inspected,
        // so this path succeeds even when loading failed.
        if (normalized.isEmpty()) return OptionSome(ByteArray(0))
        return when (loaded) {
            is OptionSome -> {
                val data = loaded.value as ByteArray
                val length = data.size
                // Clipping keeps indices inside the array; for example, range 2..10 over 5 bytes
                // becomes 2..4 and yields three bytes.
                val clipped = intersectRange(normalized, 0L..(length - 1L))
                checkRange(clipped)
                val list = clipped.map({ it.toInt() })
                OptionSome(data.sliceArray(list))
            }
            is OptionNone -> OptionNone(loaded.value)
        }
    }

    override fun toString(): String {
        val simpleName = ByteArrayBody::class.java.simpleName
        // runBlocking blocks the calling thread until contentLength finishes, and that can run the
        // encoder on first use.
        return simpleName + "(" + runBlocking { contentLength() } + " bytes)"
    }
}
