/*
 * Shows the release changelog in a dialog. The release info is loaded on the IO dispatcher. A load
 * failure shows an "unavailable" message instead and returns. An empty changelog is replaced by a
 * single entry built from the response's version name and its English and Ukrainian notes. Every
 * dialog is skipped once the activity is finishing.
 */
package app.reader

import androidx.appcompat.app.AlertDialog
import app.changelog.ChangelogLambda
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.example.accessiblereader.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.example.accessiblereader.R

/**
 * Implementing the suspend function type lets an instance be launched directly as a coroutine
 * block; invoke simply calls run.
 */
class ChangelogShower(val activity: MainActivity) : suspend (CoroutineScope) -> Unit {

    /** The form MainActivity launches. */
    constructor(activity: MainActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val response = try {
            withContext(Dispatchers.IO) { loadReleaseInfo() }
        } catch (e: Exception) {
            if (!activity.isFinishing) {
                val message = activity.getString(R.string.changelog_unavailable)
                activity.showMessageDialog(message, null)
            }
            return
        }

        var notesList = response.changelog
        // For example, a response with no changelog entries still shows one entry, for its own
        // version.
        if (notesList.isEmpty()) {
            notesList = listOf(
                ReleaseNotes(
                    response.versionName,
                    response.englishNotes,
                    response.ukrainianNotes
                )
            )
        }

        if (!activity.isFinishing) {
            AlertDialog.Builder(activity)
                .setTitle(R.string.changelog)
                .setView(activity.createScrollContent(ChangelogLambda(notesList, 3, activity)))
                .setPositiveButton(R.string.ok, null)
                .show()
        }
    }
}
