/*
 * Builds the bookmarks screen. The view model is fetched when the view is created, and once the
 * view exists a RecyclerView adapter is attached and fed the merged bookmark list. Collection runs
 * in the view lifecycle's scope and restarts each time the view reaches STARTED, so no updates are
 * applied while the screen is stopped.
 */
package app.bookmarks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.reader.ui.CompositeLambda
import androidx.fragment.app.Fragment
import com.example.accessiblereader.databinding.FragmentBookmarksBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** The bookmarks page: the bookmarks of documents and of EPUB positions together, newest first. */
class BookmarksFragment : Fragment() {
    lateinit var binding: FragmentBookmarksBinding
    lateinit var viewModel: AllBookmarksViewModel
    lateinit var adapter: BookmarkAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // ViewModelProvider(this) scopes the view model to the fragment, so it outlives a
        // recreated view for as long as the fragment lives.
        viewModel = ViewModelProvider(this)[AllBookmarksViewModel::class.java]
        binding = FragmentBookmarksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding is lateinit, so this relies on onCreateView having set it; a new adapter is
        // built for each new view.
        adapter = BookmarkAdapter(CompositeLambda(this, 1), DeleteActionHandler(this, 0, null), 0)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished adapter update when a newer list arrives, so
            // only the latest list is shown.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                @Suppress("UNCHECKED_CAST")
                viewModel.allBookmarks.collectLatest(AdapterUpdater(this@BookmarksFragment, null) as suspend (List<*>) -> Unit)
            }
        }
    }
}
