/*
 * Toasts the invalid-page message with the total page count.
 */
package app.reader

import com.example.accessiblereader.R

internal suspend fun DocumentViewModel.emitJumpToPageInvalidError() {
    _effectChannel.emit(ShowToast(context.getString(R.string.jump_to_page_invalid, pageTexts.size)))
}
