/*
 * Lists recently opened documents, or an empty-state message when there are none. The view model
 * is obtained in onCreateView, and the views and BookmarkAdapter are set up in onViewCreated. Then
 * a coroutine tied to the view lifecycle starts RecentLifecycleCollector, which feeds the view
 * model's list into the adapter. The collector reads the lateinit fields, so they must all be
 * assigned before it is launched.
 */
package app.bookmarks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bookmark.HistoryEntry
import kotlinx.coroutines.launch
import app.reader.ui.CompositeLambda
import com.example.accessiblereader.R

class RecentFragment
    : Fragment() {
    lateinit var viewModel: RecentDocumentsViewModel

    lateinit var recyclerView: RecyclerView
    lateinit var emptyView: TextView

    lateinit var adapter: BookmarkAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewModel = ViewModelProvider(this)[
            RecentDocumentsViewModel::class.java
        ]
        return inflater.inflate(
            R.layout.fragment_recent,
            container,
            false,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        emptyView = view.findViewById(
            R.id.tvEmptyRecent,
        )
        recyclerView =
            view.findViewById(
                R.id.recyclerViewRecent,
            )

        adapter = BookmarkAdapter(
            CompositeLambda(this, 2),
            DeleteActionHandler(this, 1, null),
            1,
        )

        recyclerView.layoutManager =
            LinearLayoutManager(
                requireContext(),
            )
        recyclerView.adapter = adapter

        // Because this uses the view's lifecycle scope, collection is cancelled when the view is
        // destroyed, so the collector never touches views from a discarded layout.
        viewLifecycleOwner.lifecycleScope.launch {
            RecentLifecycleCollector(
                this@RecentFragment,
            ).collect()
        }
    }
}
