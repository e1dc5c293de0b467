package app.reader

/**
 * Sends EmptyState on the event channel.
 */
internal suspend fun emitEventCoroutine(viewModel: DocumentViewModel) {
    viewModel.eventChannel.emit(EmptyState)
}
