/*
 * Checks for a newer release off the main thread and reports the result in a dialog. Failures and
 * an up-to-date result return early. Otherwise, a dismissal of the same version stored in
 * preferences less than a day ago can skip the update dialog. When saveSettings is set, the
 * failure, up-to-date and reminder paths start the pending activity, and the finally block closes
 * the checking dialog.
 */
package app.reader

import android.content.Context.MODE_PRIVATE
import androidx.appcompat.app.AlertDialog
import com.example.accessiblereader.MainActivity
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.example.accessiblereader.R

internal suspend fun MainActivity.runUpdateCheck(isAutoCheck: Boolean, saveSettings: Boolean) {
    try {
        val releaseInfo: ReleaseInfo = try {
            // The network call runs on the IO dispatcher and resumes on the caller's context.
            withContext(Dispatchers.IO) {
                UpdateChecker.getLatestRelease()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Errors are shown only when isAutoCheck is set; an IOException gets the network
            // message.
            if (isAutoCheck && !isFinishing) {
                val errorMessage = when (e) {
                    is IOException -> getString(R.string.update_network_error)
                    else -> getString(R.string.update_check_failed)
                }
                showMessageDialog(errorMessage, null)
            }
            if (saveSettings) {
                startPendingActivity()
            }
            return
        }

        // 79 is the version code of this build
        if (releaseInfo.versionCode <= 79L) {
            if (isAutoCheck && !isFinishing) {
                AlertDialog.Builder(this).apply {
                    setTitle(R.string.up_to_date_title)
                    setMessage(getString(R.string.up_to_date_message, "3.0.11"))
                    setPositiveButton(R.string.ok, null)
                }.show()
            }
            if (saveSettings) {
                startPendingActivity()
            }
            return
        }

        val prefs = getSharedPreferences(
            "ReaderPrefs",
            MODE_PRIVATE
        )
        // True only when the stored dismissed code equals this release and the dismissal was under
        // 86,400,000 ms (24 hours) ago.
        val recentlyDismissed = prefs.getLong(
            "updates_dismissed_code",
            -1L
        ) == releaseInfo.versionCode &&
            (System.currentTimeMillis() - prefs.getLong(
                "updates_dismissed_at",
                0L
            )) < 86400000L
        // Only a check with isAutoCheck false can take the reminder path.
        val shouldRemindLater = !isAutoCheck && recentlyDismissed

        if (shouldRemindLater) {
            if (saveSettings) {
                startPendingActivity()
            }
        } else if (!isFinishing) {
            showUpdateDialog(releaseInfo, saveSettings)
        }
    } finally {
        // Runs on every exit, including the early returns and cancellation, so updateJob is always
        // cleared.
        if (saveSettings) {
            dismissCheckingDialog()
        }
        updateJob = null
    }
}

/** The update check as the launch block MainActivity starts (the last argument is the unused continuation). */
class UpdateCheckTask(
    val force: Boolean,
    val activity: MainActivity,
    val duringStartup: Boolean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * force is passed as isAutoCheck and duringStartup as saveSettings.
     */
    override suspend fun invoke(scope: CoroutineScope) = activity.runUpdateCheck(force, duringStartup)
}
