/*
 * Ends a load that was too large for continuous mode, if that load is still current, and shows a
 * valid page with a toast.
 */
package app.reader

import kotlinx.coroutines.flow.update
import com.example.accessiblereader.R

internal suspend fun DocumentViewModel.emitContinuousModeLimit(
    loadGeneration: Long,
    fallbackPageIndex: Int
) {
    if (loadGeneration != generation) return
    _uiState.update { it.copy(isRecognizing = false, isLoading = false, continuousMode = false) }
    // Falls back to page 0 when the fallback index is outside the loaded pages.
    showPage(fallbackPageIndex.takeIf { it in pageTexts.indices } ?: 0)
    _effectChannel.emit(ShowToast(context.getString(R.string.continuous_mode_too_large)))
}
