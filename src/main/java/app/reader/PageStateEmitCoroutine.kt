package app.reader

/**
 * Sends the page content, its index and the page count as one FocusLine event.
 */
suspend fun emitPageState(viewModel: ReaderViewModel, pageIndex: Int, pageInfo: PageInfo) {
    viewModel.eventChannel.emit(
        FocusLine(
            pageContent = pageInfo.pageContent,
            pageIndex = pageIndex,
            totalPages = pageInfo.totalPages
        )
    )
}
