/*
 * Stores an OCR result for one page of the current load and, if that page is the one showing,
 * announces the change and redraws it.
 */
package app.reader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun OcrFlagUpdater(
    scope: CoroutineScope,
    loadId: Long,
    viewModel: DocumentViewModel,
    pageIndex: Int,
    text: String,
) {
    // A different generation means the result belongs to an earlier load, so it is dropped.
    if (loadId == viewModel.generation) {
        if (pageIndex < 0 || pageIndex >= viewModel.pageTexts.size) return
        viewModel.pageTexts[pageIndex] = text
        // Stores whether the surrounding coroutine is still active.
        viewModel.bookmarkedPages[pageIndex] = scope.isActive
        if (viewModel.uiState.value.currentPageIndex == pageIndex) {
            viewModel.eventChannel.emit(PageTextChanged)
            viewModel.showPage(pageIndex)
        }
    }
}
