package app.reader

/**
 * Always focuses line zero, whatever line was focused before.
 */
internal suspend fun DocumentViewModel.emitInitialPage(content: PageInfo) {
    _effectChannel.emit(
        FocusLine(
            text = content.text,
            lineIndex = 0,
            isHeading = content.heading
        )
    )
}
