/*
 * Forwards download progress reports to updateProgress on the main dispatcher, because that call
 * receives the progress bar and status view.
 */
package app.reader

import android.widget.ProgressBar
import android.widget.TextView
import com.example.accessiblereader.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import q6.u_2

class ProgressUpdater(
    val progressBar: ProgressBar,
    val activity: MainActivity,
    val statusView: TextView,
    val progressSink: u_2
) {

    /**
     * As an operator invoke, progressUpdater::invoke fits a (Long, Long) callback. Note that total
     * is passed to updateProgress before downloaded.
     */
    suspend operator fun invoke(downloaded: Long, total: Long) {
        withContext(Dispatchers.Main) {
            updateProgress(
                total,
                downloaded,
                progressBar,
                activity,
                statusView,
                progressSink
            )
        }
    }
}
