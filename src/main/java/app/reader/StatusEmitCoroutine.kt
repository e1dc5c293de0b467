/*
 * Emits the shared LoadingState instance on the view model's event channel, wrapped as a
 * ReaderTask.
 */
package app.reader

import kotlin.coroutines.Continuation

suspend fun emitLoadingState(viewModel: ReaderViewModel) {
    viewModel.eventChannel.emit(LoadingState.INSTANCE)
}

class StatusEmitCoroutine(viewModel: ReaderViewModel, continuation: Continuation<*>?) : ReaderTask({ emitLoadingState(viewModel) })
