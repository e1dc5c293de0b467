package app.fetcher

import app.body.Body
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.readium.r2.shared.util.Option
import org.readium.r2.shared.util.OptionNone
import org.readium.r2.shared.util.OptionSome
import org.readium.r2.shared.util.WebUrl
import java.io.IOException
import java.net.URL

/** Stands in for Readium's HttpClient settings (connect and read timeouts, in milliseconds). */
class Options(val connectTimeout: Int = 15000, val readTimeout: Int = 15000)

/** Stands in for Readium's HttpResource: reads the body of an http(s) URL. */
class ContentFetcher(private val url: WebUrl, private val options: Options) : Body {
    override fun close() {}

    override suspend fun read(): Option<ByteArray> = withContext(Dispatchers.IO) {
        try {
            val connection = URL(url.uri.toString()).openConnection()
            connection.connectTimeout = options.connectTimeout
            connection.readTimeout = options.readTimeout
            OptionSome(connection.getInputStream().use { it.readBytes() })
        } catch (e: IOException) {
            OptionNone(e)
        }
    }
}
