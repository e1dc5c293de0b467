/*
 * Emits EmptyState.INSTANCE on the view model's event channel; EmitEventCoroutine wraps that call
 * as a ReaderTask.
 */
package app.reader

import kotlin.coroutines.Continuation

internal suspend fun emitEventCoroutine(viewModel: DocumentViewModel) {
    viewModel.eventChannel.emit(EmptyState.INSTANCE)
}

class EmitEventCoroutine(viewModel: DocumentViewModel, continuation: Continuation<*>?) : ReaderTask({ emitEventCoroutine(viewModel) })
