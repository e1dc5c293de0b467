package net.url

import android.net.Uri
import org.readium.r2.shared.util.WebUrl

/** Stands in for Readium's AbsoluteUrl(Uri) factory: an absolute URL, or null for a relative one. */
object UriConverter {
    @JvmStatic
    fun fromUri(uri: Uri): WebUrl? = if (uri.isAbsolute) WebUrl(uri) else null
}
