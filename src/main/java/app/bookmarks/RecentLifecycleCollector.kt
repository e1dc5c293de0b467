/*
 * Restarts list collection each time the fragment's view reaches STARTED and cancels it below
 * STARTED, so updates arrive only while started.
 */
package app.bookmarks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class RecentLifecycleCollector(
    private val fragment: RecentFragment
) {
    suspend fun collect() {
        fragment.viewLifecycleOwner
            .repeatOnLifecycle(Lifecycle.State.STARTED) {
                RecentListCollector(fragment).collect()
            }
    }
}
