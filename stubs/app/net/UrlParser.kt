package app.net

import android.net.Uri
import java.net.URI
import org.readium.r2.shared.util.AbstractUri
import org.readium.r2.shared.util.UriSource
import org.readium.r2.shared.util.WebUrl

/** Stands in for Readium's Url(String) factory: the URL a string holds, or null when it holds none. */
object UrlParser {
    @JvmStatic
    fun parse(value: String): AbstractUri? {
        if (runCatching { URI(value) }.isFailure) return null
        val uri = Uri.parse(value)
        return if (uri.isAbsolute) WebUrl(uri) else UriSource(uri)
    }
}
