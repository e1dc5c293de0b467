/*
 * Emits NoOp.INSTANCE on the view model's event channel, like emitReloadCoroutine.
 */
package app.reader

internal suspend fun emitSignalCoroutine(viewModel: DocumentViewModel) {
    viewModel.eventChannel.emit(NoOp.INSTANCE)
}
