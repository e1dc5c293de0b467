package app.reader

import com.example.accessiblereader.EpubReaderActivity
import java.io.File

class EpubLoadTask(private val activity: EpubReaderActivity, private val file: File) {
    /**
     * Copies nothing itself. Either a missing resource or a failed open throws
     * IllegalStateException instead of returning null.
     */
    suspend operator fun invoke(): rf.f0_2 {
        val env = hg.d_2()
        val fetchClient = bg.k_2(activity.contentResolver, env)
        val epubSession = parser.EpubSession(activity, env, fetchClient)
        val uriRef = i1.a_2.l0(file)
        val resource = fetchClient.b(uriRef, gg.l_2()).value as fetch.Asset? ?: throw IllegalStateException("EPUB asset unavailable")
        val opener = app.publication.PublicationOpener(epubSession)
        val epubBook = opener.open(resource, null, true, {}, null).value as rf.f0_2? ?: throw IllegalStateException("EPUB could not be opened")
        return epubBook
    }
}
