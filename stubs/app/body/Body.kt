package app.body

import body.BodyProperties
import org.readium.r2.shared.util.Option
import org.readium.r2.shared.util.OptionSome
import org.readium.r2.shared.util.WebUrl
import v6.j_2
import org.readium.r2.shared.util.data.Readable

/**
 * Stands in for Readium's Resource, joining the three shapes the copies implement (range reads,
 * lazy read/transform/write, content-URI reads); a member a body does not override is unsupported.
 */
interface Body : Converter, AutoCloseable, Readable {
    override fun close()
    suspend fun contentLength(): Option<*> = unsupported()
    suspend fun readRange(range: LongRange?): Option<*> = unsupported()
    suspend fun readAll(): Option<*> = unsupported()
    fun getContentType(): WebUrl? = null
    val placeholder: WebUrl? get() = null
    suspend fun read(): Option<ByteArray> = unsupported()
    override suspend fun transform(transformer: j_2?): Option<ByteArray> = unsupported()
    suspend fun write(): Option<*> = unsupported()
    fun getFileSource(): WebUrl? = null
    /** Readium's sourceUrl, as ReaderSupport reads it. */
    fun toWebUrl(): WebUrl? = getFileSource()
    suspend fun fetchMetadata(): OptionSome<BodyProperties> = unsupported()
    suspend fun openRange(range: LongRange?): Option<ByteArray> = unsupported()
    suspend fun getLength(): Option<Long> = unsupported()
}

/** Readium's Resource read as bytes (BodyDecoder's source). */
interface Converter {
    suspend fun transform(transformer: j_2?): Option<ByteArray>
}

/** Readium's ResourceFactory. */
interface Factory {
    suspend fun fetch(source: WebUrl): Option<Body>
}

/** Readium's ResourceFactory.Error.SchemeNotSupported. */
class UnsupportedSourceException(val scheme: String?) : Exception("Scheme not supported: $scheme")

/** Readium's Resource.Properties. */
typealias Attributes = BodyProperties

private fun unsupported(): Nothing = throw UnsupportedOperationException()
