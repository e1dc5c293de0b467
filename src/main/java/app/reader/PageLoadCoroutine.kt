/*
 * Reads one page's text off the main thread under reader.lock and renders it on the main thread.
 * Any exception goes to ErrorRecoveryCoroutine on the main thread instead.
 */
package app.reader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadPage(
    pageIndex: Int,
    generation: Long,
    reader: ReaderViewModel
) {
    try {
        var pageText = ""

        // The generation check and the extraction share one lock. A stale request returns without
        // rendering, and a null document renders empty text.
        synchronized(reader.lock) {
            // A newer load request has superseded this one
            if (generation != reader.generation) return
            val doc = reader.pdfBoxDocument
            if (doc != null) {
                pageText = reader.extractPageText(doc, pageIndex)
            }
        }

        withContext(Dispatchers.Main) {
            PageRenderCoroutine(generation, reader, pageIndex, pageText)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            ErrorRecoveryCoroutine(pageIndex, generation, reader)
        }
    }
}
