/*
 * Runs ReaderStartCoroutine each time the activity reaches CREATED and cancels it when the
 * lifecycle drops below that state.
 */
package app.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.example.accessiblereader.ReaderActivity

class ReaderStartCollector(
    val activity: ReaderActivity
) {

    suspend fun collect() {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            ReaderStartCoroutine(activity, null).invoke(this, null)
        }
    }
}
