/*
 * Toggles a bookmark for a document page: a marked page has its row for that URI and page deleted,
 * otherwise a new Bookmark is inserted. Then uiState and a BookmarkToggled event report the new
 * flag.
 */
package app.reader

import android.app.Application
import android.net.Uri
import app.bookmark.Bookmark
import app.bookmark.BookDaoCallable
import app.bookmark.DeleteBookmarkCallable
import app.database.runInDatabase
import kotlinx.coroutines.flow.update
import com.example.accessiblereader.R

internal suspend fun loadDocumentCoroutine(
    viewModel: DocumentViewModel,
    isBookmarked: Boolean,
    uri: Uri,
    pageIndex: Int
) {
    if (isBookmarked) {
        val uriString = uri.toString()
        runInDatabase(
            viewModel.recentDao.storage,
            DeleteBookmarkCallable(viewModel.recentDao, uriString, pageIndex)
        )
        // The state changes only after the database call returns, and the event is emitted after
        // the state.
        viewModel.uiState.update { it.copy(isBookmarked = false) }
        viewModel.eventChannel.emit(BookmarkToggled(false))
    } else {
        // A missing display name falls back to the generic document name string.
        val title = viewModel.getDisplayName(uri) ?: viewModel.getApplication<Application>().getString(R.string.generic_document_name)
        val uriString = uri.toString()
        val newBook = Bookmark(0, uriString, title, pageIndex, System.currentTimeMillis())
        runInDatabase(
            viewModel.recentDao.storage,
            BookDaoCallable(viewModel.recentDao, 0, newBook)
        )
        viewModel.uiState.update { it.copy(isBookmarked = true) }
        viewModel.eventChannel.emit(BookmarkToggled(true))
    }
}
