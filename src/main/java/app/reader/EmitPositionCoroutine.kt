/*
 * Emits a FocusLine carrying focusCommand's text and level and the processPageFn value.
 */
package app.reader

internal suspend fun emitPositionCoroutine(viewModel: DocumentViewModel, processPageFn: Int, focusCommand: PageInfo) {
    viewModel.eventChannel.emit(FocusLine(focusCommand.text, processPageFn, focusCommand.level))
}
