package app.reader

import android.widget.Toast
import com.example.accessiblereader.ReaderActivity
import kotlinx.coroutines.flow.collectLatest
import com.example.accessiblereader.R

internal suspend fun ReaderActivity.observePageState() {
    // collectLatest drops handling of an older state when a newer one arrives.
    viewModel.pageState.collectLatest { pageState ->
        if (!isFinishing && !isDestroyed) {
            when (pageState) {
                is PageState.Ready -> {
                    if (pageState.isRecognitionSkipped) {
                        getString(R.string.ocr_no_text_found_toast)
                            .let { toastText -> Toast.makeText(this, toastText, Toast.LENGTH_LONG).show() }
                    }
                    updateHeaderPageInfo(pageState.totalPages)
                }
                PageState.Empty -> clearHeaderPageInfo()
                PageState.Idle -> { }
            }
        }
    }
}
