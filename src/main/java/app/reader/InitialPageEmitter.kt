/*
 * Emits a focus effect for a page's text and heading at index 0, and wraps that as a reader task.
 */
package app.reader

import kotlin.coroutines.Continuation

internal suspend fun DocumentViewModel.emitInitialPage(content: PageInfo) {
    _effectChannel.emit(
        FocusLine(
            content.text,
            0,
            content.heading
        )
    )
}

/**
 * The continuation argument is not used.
 */
class InitialPageEmitter(viewModel: DocumentViewModel, content: PageInfo, continuation: Continuation<*>?) :
    ReaderTask({ viewModel.emitInitialPage(content) })
