/*
 * Emits a focus effect for the given page index, text and heading.
 */
package app.reader

internal suspend fun DocumentViewModel.emitPage(targetIndex: Int, content: PageInfo) {
    _effectChannel.emit(FocusLine(content.text, targetIndex, content.heading))
}
