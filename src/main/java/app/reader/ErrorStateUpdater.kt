/*
 * Reports a failed document load: it clears the loading flag in the view model's UI state and
 * emits an error-dialog event. Both happen only when documentId still matches the current
 * generation.
 */
package app.reader

import com.example.accessiblereader.R

class ErrorStateUpdater(
    val documentId: Long,
    val viewModel: DocumentViewModel
) {

    suspend fun run() {
        // Only the load that is still current reports its failure.
        if (documentId == viewModel.generation) {
            val state = viewModel.uiState

            // Retries compareAndSet until it wins, so a concurrent update to other state fields is
            // never overwritten.
            while (true) {
                val current = state.value
                if (state.compareAndSet(current, current.copy(isLoading = false))) {
                    break
                }
            }

            val errorMessage = viewModel.application.getString(R.string.error_reading)
            viewModel.eventChannel.emit(ShowErrorDialog(errorMessage))
        }
    }
}
