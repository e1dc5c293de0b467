package app.reader

/**
 * FocusLine gets the line index first, then processPageFn, then the heading level.
 */
internal suspend fun emitPositionCoroutine(viewModel: DocumentViewModel, processPageFn: Int, focusCommand: app.reader.PaginationManager.PageInfo) {
    viewModel.eventChannel.emit(FocusLine(focusCommand.lineIndex, processPageFn, focusCommand.headingLevel))
}
