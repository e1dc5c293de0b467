/*
 * Toasts the message for a request to jump to page zero.
 */
package app.reader

import com.example.accessiblereader.R

internal suspend fun DocumentViewModel.emitJumpToPageZeroError() {
    _effectChannel.emit(ShowToast(context.getString(R.string.jump_to_page_zero)))
}
