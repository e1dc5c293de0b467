/*
 * Runs OCR on one PDF page. It renders the page under the reader's lock, sends the bitmap with a
 * user-role prompt to the chat client, and passes the trimmed reply to OcrPageUpdater on the main
 * thread. Other failures are logged and become a message for OcrFlagUpdater. The generation ties
 * the task to the document that was open when it started.
 */
package app.reader

import android.graphics.Bitmap
import com.tom_roush.pdfbox.rendering.PDFRenderer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import com.example.accessiblereader.R
import kotlin.math.min

class PageOcrTask(private val reader: DocumentViewModel, private val generation: Long, private val chatClient: c3.b_2, private val pageIndex: Int) : suspend (CoroutineScope) -> Unit {
    constructor(reader: DocumentViewModel, generation: Long, chatClient: c3.b_2, pageIndex: Int, continuation: kotlin.coroutines.Continuation<*>?) :
        this(reader, generation, chatClient, pageIndex)

    // Rendered page image, recycled when the task ends
    private var pageBitmap: Bitmap? = null

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            try {
                // A null result means nothing is reported and no updater runs.
                val ocrText = recognize() ?: return
                withContext(Dispatchers.Main) { OcrPageUpdater(generation, reader, pageIndex, ocrText) }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation propagates instead of being shown as an OCR error.
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                val message = errorMessage(scope, e)
                withContext(Dispatchers.Main) { OcrFlagUpdater(scope, generation, reader, pageIndex, message) }
            }
        } finally {
            // Runs on success, failure and cancellation, so the pixel memory is freed on every
            // path.
            pageBitmap?.recycle()
        }
    }

    private fun renderPage() {
        // The generation check and the rendering happen under one lock, so both see the same
        // document.
        synchronized(reader.lock) {
            if (generation == reader.generation) {
                val document = reader.pdfBoxDocument
                if (document != null) {
                    val mediaBox = document.getPage(pageIndex).mediaBox
                    val maxSide = maxOf(mediaBox.width, mediaBox.height)
                    // Keeps the longer side of the rendered image at most 2400 px
                    val dpi = if (maxSide > 0f) min(144f, 172800f / maxSide) else 144f
                    pageBitmap = PDFRenderer(document).renderImageWithDPI(pageIndex, dpi)
                }
            }
        }
    }

    private suspend fun recognize(): String? {
        renderPage()
        // A missing bitmap, or a generation change during rendering, returns the image-error text
        // rather than null.
        if (pageBitmap == null || generation != reader.generation) {
            return reader.requireContext().getString(R.string.ocr_image_error)
        }
        val bitmap = pageBitmap ?: return null
        val message = arrayOf(androidx.lifecycle.a1_2.d("user", ImageExtractionPrompt(bitmap, 0)))
        val response = chatClient.b(*message)
        
        val text = response.c.value as String?
        return text?.trim().takeIf { !it.isNullOrBlank() } ?: reader.requireContext().getString(R.string.ocr_no_text)
    }

    private fun errorMessage(scope: CoroutineScope, e: Exception): String {
        val job = scope.coroutineContext[Job]
        // If the coroutine's job is no longer active, the message is empty.
        if (job != null && !job.isActive) {
            return ""
        }
        val msg = e.message ?: ""
        return when {
            msg.contains("Unable to resolve host", ignoreCase = true) ||
                    msg.contains("failed to connect", ignoreCase = true) ||
                    msg.contains("timeout", ignoreCase = true) ||
                    msg.contains("Something unexpected happened", ignoreCase = true) -> reader.requireContext().getString(R.string.ocr_error_offline)

            msg.contains("API key not valid", ignoreCase = true) -> reader.requireContext().getString(R.string.ocr_error_invalid_api_key)
            else -> reader.requireContext().getString(R.string.ocr_error_details, msg)
        }
    }
}
