/*
 * Opens a document in the reader's view model at the given position. When no URI is given,
 * fallbackUri goes through persistUriPermissionAndUpdateRecentDocument on the IO dispatcher, and
 * its result is opened instead.
 */
package app.reader

import android.net.Uri
import com.example.accessiblereader.ReaderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentOpener(
    val uri: Uri?,
    val activity: ReaderActivity,
    val fallbackUri: Uri,
    val position: Int
) {

    suspend fun run() {
        var resolvedUri = uri
        if (uri == null) {
            resolvedUri = withContext(Dispatchers.IO) {
                ReaderActivity.persistUriPermissionAndUpdateRecentDocument(
                    fallbackUri,
                    activity
                )
            }
        }

        // Throws NullPointerException if the fallback resolution returned null.
        activity.viewModel.openDocument(resolvedUri!!, position, null)
    }
}
