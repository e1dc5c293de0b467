package app.reader

/**
 * Signals a load in progress through the same channel as page events.
 */
suspend fun emitLoadingState(viewModel: ReaderViewModel) {
    viewModel.eventChannel.emit(LoadingState)
}
