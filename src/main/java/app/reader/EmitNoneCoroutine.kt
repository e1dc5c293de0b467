/*
 * Emits ErrorState.INSTANCE on the view model's event channel, suspending until emit returns.
 */
package app.reader

internal suspend fun emitNoneCoroutine(viewModel: DocumentViewModel) {
    viewModel.eventChannel.emit(ErrorState.INSTANCE)
}
