/*
 * Looks up the bookmark for a page and marks the UI state bookmarked only for that page and
 * document.
 */
package app.reader

import app.bookmark.Bookmark
import app.bookmark.BookmarkDao
import kotlinx.coroutines.flow.update

internal suspend fun DocumentViewModel.collectBookmarkState(fileUri: String?, targetPageIndex: Int) {
    val bookmark: Bookmark? = (recentDao as BookmarkDao).getBookmarkForPage(fileUri, targetPageIndex)
    // The check inside update drops a result that arrives after the page or file changed.
    _uiState.update { state ->
        if (state.currentPageIndex == targetPageIndex &&
            state.currentUri?.toString() == fileUri
        ) {
            state.copy(isBookmarked = bookmark != null)
        } else {
            state
        }
    }
}
