/*
 * Sends each emitted recent-documents list to the adapter and shows either the list or the empty
 * message. collectLatest drops an unfinished update when a newer list arrives.
 */
package app.bookmarks

import android.view.View
import kotlinx.coroutines.flow.collectLatest

internal class RecentListCollector(private val fragment: RecentFragment) {
    suspend fun collect() {
        fragment.viewModel.recentDocuments.collectLatest { documents ->
            fragment.adapter.submitList(documents)
            fragment.emptyView.visibility =
                if (documents.isEmpty()) View.VISIBLE else View.GONE
            fragment.recyclerView.visibility = if (documents.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
