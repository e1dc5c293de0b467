/*
 * Applies each UI state from the view model and shows recognition feedback while the activity is
 * alive, wrapped as a reader task.
 */
package app.reader

import android.widget.Toast
import com.example.accessiblereader.ReaderActivity
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import com.example.accessiblereader.R

internal suspend fun ReaderActivity.observePageState() {
    // collectLatest cancels work on a state once a newer one arrives.
    viewModel.uiState.collectLatest { pageState ->
        if (!isFinishing && !isDestroyed) {
            PageStateUpdateCoroutine(this, null).invoke(pageState, null)
            showRecognitionFeedback(pageState.isRecognizing)
        }
    }
}


/** observePageState as the task ReaderStartCoroutine launches. */
class ReaderInitTask(activity: ReaderActivity, continuation: Continuation<*>?) : ReaderTask({ activity.observePageState() })
