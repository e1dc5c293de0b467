/*
 * Emits a FocusLine with the page's text, index and level on the view model's event channel, and
 * the class wraps that emit as a ReaderTask.
 */
package app.reader

import kotlin.coroutines.Continuation

suspend fun emitPageState(viewModel: ReaderViewModel, pageIndex: Int, pageInfo: PageInfo) {
    viewModel.eventChannel.emit(
        FocusLine(
            pageInfo.text,
            pageIndex,
            pageInfo.level
        )
    )
}

class PageStateEmitCoroutine(viewModel: ReaderViewModel, pageIndex: Int, pageInfo: PageInfo, continuation: Continuation<*>?) :
    ReaderTask({ emitPageState(viewModel, pageIndex, pageInfo) })
