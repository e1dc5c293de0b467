/*
 * Runs BookDatabaseLoadTask on the IO dispatcher and reports its outcome to the user with a short
 * toast.
 */
package app.reader

import android.widget.Toast
import app.bookmark.EpubBookmark
import com.example.accessiblereader.EpubReaderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.example.accessiblereader.R

internal suspend fun addBookmarkCoroutine(activity: EpubReaderActivity, bookRequest: EpubBookmark) {
    val result = withContext(Dispatchers.IO) {
        BookDatabaseLoadTask(activity, bookRequest).invoke()
    }

    // A result equal to -1L selects the already-exists message; every other value counts as added.
    if (result.equals(-1L)) {
        Toast.makeText(activity, R.string.epub_bookmark_exists, Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(activity, R.string.bookmark_added, Toast.LENGTH_SHORT).show()
    }
}
