/*
 * Opens a document off the main thread for one load generation. It loads pages, headings and
 * links, hands any PDF handles to the view model under its lock, then sets up pages on the main
 * thread, saves a recent entry and may preload pages. Password failures retry through a background
 * open, and other failures reset pages or show an error state. Generation checks stop a superseded
 * load from touching shared state.
 */
package app.reader

import android.content.Context
import android.net.Uri
import app.document.LoadedDocument
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import docx.PasswordRequiredException
import docx.WrongPasswordException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun openDocumentTask(
    viewModel: ReaderViewModel,
    uri: Uri, password: String?,
    generation: Long,
    deferViewableUntilReady: Boolean,
    initialPage: Int
) {
    viewModel.closeDocumentsAsync()
    var loadedHolder: LoadedDocument? = null
    // Starts as PDF so the InvalidPasswordException handler has a type even if the failure comes
    // before detection.
    var detectedType = DocumentType.PDF

    try {
        val mime = viewModel.context.contentResolver.getType(uri)

        // DOCX is chosen if the MIME type matches or the URI or its path ends in ".docx", ignoring
        // case; anything else is treated as PDF.
        val asDocx = mime == "application/vnd.openxmlformats-officedocument.wordprocessingml.document" ||
                uri.toString().endsWith(".docx", true) ||
                uri.path?.endsWith(".docx", true) == true

        detectedType = if (asDocx) DocumentType.DOCX else DocumentType.PDF
        val loaded = viewModel.documentLoader.load(uri, password)
        loadedHolder = loaded
        val pages = loaded.pages
        val outline = loaded.headings
        val pageLinks = loaded.hyperlinks
        val inMemoryPdf = loaded.pdfDocument

        if (inMemoryPdf != null && generation == viewModel.generation) {
            synchronized(viewModel.lock) {
                // Checked again inside the lock because the generation can change between the
                // outer check and taking the lock.
                if (generation == viewModel.generation) {
                    viewModel.pdfBoxDocument = inMemoryPdf
                    viewModel.pdfiumDocument = loaded.pdfiumDocument
                    viewModel.tempFile = loaded.sourceFile

                    // The view model owns the documents now, so they must not be closed below.
                    loadedHolder = null

                }
            }
        }

        if (generation != viewModel.generation) return
        withContext(Dispatchers.Main) {
            pageSetupTask(generation,viewModel,pages,initialPage,deferViewableUntilReady,outline,pageLinks)
        }

        if (generation != viewModel.generation) return
        saveRecentDocument(viewModel, uri, generation)

        if (deferViewableUntilReady) {
            preloadPages(generation, viewModel)
        }
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation is not swallowed by the generic Exception handler
        // below.
        throw e
    } catch (e: PasswordRequiredException) {
        openDocumentInBackground(initialPage,generation,uri,DocumentType.DOCX,viewModel,false)
    } catch (e: WrongPasswordException) {
        openDocumentInBackground(initialPage,generation,uri,DocumentType.DOCX,viewModel,true)
    } catch (e: InvalidPasswordException) {
        // The flag is true only when a password was supplied, marking it as wrong rather than
        // missing.
        openDocumentInBackground(initialPage,generation,uri,detectedType,viewModel,password != null)
    } catch (e: ReaderException) {
        val prefs = viewModel.context.getSharedPreferences(
            "ReaderPrefs",
            Context.MODE_PRIVATE
        )
        prefs.edit().putBoolean("continuous_pages", false).apply()
        withContext(Dispatchers.Main) {
            resetPagesTask(initialPage,generation, viewModel)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        if (generation == viewModel.generation) {
            withContext(Dispatchers.Main) {
                errorStateUpdater(generation,viewModel)
            }
        }
    } finally {
        // Closes only documents the view model did not take; loadedHolder is still null if load
        // threw.
        loadedHolder?.close()
    }
}
