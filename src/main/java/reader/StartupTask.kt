package reader

import androidx.lifecycle.ViewModelProvider
import app.bookmarks.AllBookmarksViewModel
import app.bookmarks.BookmarkPruner
import com.example.accessiblereader.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Housekeeping that MainActivity launches on IO on each later start that shows the home screen:
 * drops the bookmarks of books that can no longer be opened.
 */
class StartupTask(val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = withContext(Dispatchers.Main) {
            ViewModelProvider(activity)[AllBookmarksViewModel::class.java]
        }
        BookmarkPruner(viewModel)()
    }
}
