/*
 * Opens an EPUB file as a Publication. It builds an HTTP client, an asset retriever and a session,
 * retrieves the file as an asset, and then hands that asset to a PublicationOpener. If either step
 * yields null, an IllegalStateException is raised and left for the caller to handle.
 */
package app.reader

import com.example.accessiblereader.EpubReaderActivity
import java.io.File
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.util.http.DefaultHttpClient
import org.readium.r2.shared.util.format.FormatHints
import org.readium.r2.shared.util.asset.AssetRetriever

class EpubLoadTask(private val activity: EpubReaderActivity, private val file: File) {
    suspend operator fun invoke(): Publication {
        val env = DefaultHttpClient()
        val fetchClient = AssetRetriever(activity.contentResolver, env)
        val epubSession = parser.EpubSession(activity, env, fetchClient)
        val uriRef = i1.a_2.l0(file)
        // A null retrieval value stops loading here, before any opener is created.
        val resource = fetchClient.retrieve(uriRef, FormatHints()).value as fetch.Asset? ?: throw IllegalStateException("EPUB asset unavailable")
        val opener = app.publication.PublicationOpener(epubSession)
        // A null open result also becomes an IllegalStateException.
        val epubBook = opener.open(resource, null, true, {}, null).value as Publication? ?: throw IllegalStateException("EPUB could not be opened")
        return epubBook
    }
}
