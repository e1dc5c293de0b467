package app.reader

import android.widget.ProgressBar
import android.widget.TextView
import com.example.accessiblereader.MainActivity
import com.example.accessiblereader.R
import q6.u_2

/**
 * Shows download progress (on the main thread): with a known total the bar turns determinate and
 * the status gives percent and sizes, read aloud each time the percent moves on by ten or reaches
 * 100 (lastAnnounced holds the last percent read, -10 at the start); without a total the bar stays
 * indeterminate and the status gives the size so far.
 */
fun updateProgress(
    total: Long,
    downloaded: Long,
    progressBar: ProgressBar,
    activity: MainActivity,
    statusView: TextView,
    lastAnnounced: u_2
) {
    if (total <= 0L) {
        progressBar.isIndeterminate = true
        statusView.text = activity.getString(R.string.download_update_bytes, activity.formatFileSize(downloaded))
        return
    }
    val percent = (downloaded * 100L / total).toInt().coerceIn(0, 100)
    progressBar.isIndeterminate = false
    progressBar.progress = percent
    statusView.text = activity.getString(
        R.string.download_update_percent,
        percent,
        activity.formatFileSize(downloaded),
        activity.formatFileSize(total)
    )
    if (percent - lastAnnounced.b >= 10 || (percent == 100 && lastAnnounced.b != 100)) {
        lastAnnounced.b = percent
        statusView.announceForAccessibility(statusView.text)
    }
}
