/*
 * Downloads an app update on the IO dispatcher and posts progress through ProgressUpdater. On
 * success the file goes to the activity for installation, or is deleted if the activity is
 * finishing or destroyed. Cancellation only resumes the deferred start. Other failures show a
 * network or generic message, and the deferred start resumes once that message is dismissed. On
 * every path the download dialog reference is cleared at the end.
 */
package app.reader

import android.widget.ProgressBar
import android.widget.TextView
import com.example.accessiblereader.MainActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import q6.u_2
import com.example.accessiblereader.R
import java.io.IOException

class UpdateDownloader(
    val activity: MainActivity,
    val updateInfo: ReleaseInfo,
    val progressBar: ProgressBar,
    val statusView: TextView,
    val progressSink: u_2
) {

    suspend fun run() {
        try {
            val progressUpdater = ProgressUpdater(progressBar, activity, statusView, progressSink)
            val downloaded = withContext(Dispatchers.IO) {
                downloadUpdate(
                    activity,
                    updateInfo,
                    progressUpdater::invoke
                )
            }

            // A closing activity can no longer install the update, so the downloaded file is
            // removed instead of left behind.
            if (activity.isFinishing || activity.isDestroyed) {
                downloaded.delete()
            } else {
                // The file is stored on the activity before installUpdate is called.
                activity.updateFile = downloaded
                activity.downloadDialog?.dismiss()
                activity.installUpdate()
            }
        } catch (e: CancellationException) {
            activity.resumeDeferredStart()
        } catch (e: Exception) {
            if (!activity.isFinishing && !activity.isDestroyed) {
                // An IOException gets the network-error message, and anything else gets the
                // generic failure message.
                val message = if (e is IOException) {
                    activity.getString(R.string.download_update_network_error)
                } else {
                    activity.getString(R.string.download_update_failed)
                }
                // Here the deferred start waits for the user to dismiss the message.
                activity.showMessageDialog(message) { activity.resumeDeferredStart() }
            } else {
                activity.resumeDeferredStart()
            }
        } finally {
            // Runs on every path, so the progress dialog never outlives the download. A destroyed
            // activity's windows are already gone, and dismissing one of them would throw.
            if (!activity.isDestroyed) activity.downloadDialog?.dismiss()
            // The reference is cleared even when the activity is destroyed, so a stale dialog is
            // never reused.
            activity.downloadDialog = null
        }
    }
}
