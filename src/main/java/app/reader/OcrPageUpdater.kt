/*
 * Stores an OCR result only when it belongs to the current load and to the page being shown, and
 * flags the page when the text is one of the OCR placeholder messages.
 */
package app.reader

import com.example.accessiblereader.R

suspend fun OcrPageUpdater(
    loadId: Long,
    viewModel: DocumentViewModel,
    pageIndex: Int,
    text: String,
) {
    if (loadId == viewModel.generation) {
        if ((viewModel.uiState.value.currentPageIndex == pageIndex) && (pageIndex >= 0) && (pageIndex < viewModel.pageTexts.size)) {
            viewModel.pageTexts[pageIndex] = text
            // The page is flagged when OCR produced one of the placeholder messages.
            viewModel.bookmarkedPages[pageIndex] =
                (
                    (
                        (text == viewModel.context.getString(R.string.ocr_no_text)) ||
                            (text == viewModel.context.getString(R.string.ocr_image_error))
                        )
                )
            // The change event is emitted before showPage redraws the page.
            viewModel.eventChannel.emit(PageTextChanged)
            viewModel.showPage(pageIndex)
        }
    }
}
