/*
 * Emits NoOp.INSTANCE on the view model's event channel, suspending until delivered.
 */
package app.reader

internal suspend fun emitReloadCoroutine(viewModel: DocumentViewModel) {
    viewModel.eventChannel.emit(NoOp.INSTANCE)
}
