/*
 * Deletes a history entry's recent-document record through the view model's DAO, matched by the
 * entry's URI.
 */
package app.bookmarks

import app.bookmark.HistoryEntry

internal class RecentBookRemover(
    private val viewModel: RecentDocumentsViewModel
) {
    suspend fun remove(entry: HistoryEntry) {
        viewModel.dao.deleteRecentByUrl(entry.uri)
    }
}
