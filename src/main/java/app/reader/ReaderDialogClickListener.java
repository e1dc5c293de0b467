/*
 * Handles clicks from the reader's dialogs, with the action number fixed at construction choosing
 * the behaviour. Action 0 jumps to the clicked heading, 1 clears transient state, and 2 resets
 * reader state and starts a PageOcrTask for the current page. Action 3 clears showOcrDialog and
 * hands any pendingScroll for the current page to an InitialPageEmitter, and any other value
 * finishes the activity. Every branch works through the activity's DocumentViewModel and its
 * uiState flow. State writes use compareAndSet retry loops, so an update made at the same time is
 * not overwritten.
 */
package app.reader;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.example.accessiblereader.ReaderActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.example.accessiblereader.R;
import kotlin.text.StringsKt;

public final class ReaderDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final ReaderActivity activity;

    public ReaderDialogClickListener(ReaderActivity readerActivity, int action) {
        this.action = action;
        this.activity = readerActivity;
    }

    /**
     * i is the clicked index, and only action 0 uses it.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        String modelName;
        int action = this.action;
        int headingFound = 0;
        ReaderActivity readerActivity = this.activity;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                DocumentViewModel viewModel = readerActivity.getViewModel();
                // getOrNull yields null for an index outside documentHeadings, and the click is
                // then ignored.
                PageInfo pageInfo = (PageInfo) kotlin.collections.CollectionsKt.getOrNull(((ReaderUiState) viewModel.uiState.getValue()).documentHeadings, i);
                if (pageInfo == null) {
                    return;
                }
                int pageCount = viewModel.pageTexts.size();
                int pageIndex = pageInfo.index;
                // A heading whose page index falls outside pageTexts is ignored; with 12 pages the
                // valid indexes are 0 to 11.
                if (pageIndex < 0 || pageIndex >= pageCount) {
                    return;
                }
                if (!((ReaderUiState) viewModel.uiState.getValue()).continuousMode) {
                    // In paged mode the page number passed is pageIndex + 1, so index 4 is sent as
                    // 5, together with the heading.
                    viewModel.goToPage(pageIndex + 1, pageInfo);
                    return;
                }
                // In continuous mode the target is a row inside linesToDisplay rather than a page.
                List lines = (List) ((ReaderUiState) viewModel.uiState.getValue()).linesToDisplay;
                Iterator it = lines.iterator();
                int headingLine = 0;
                // Finds the first line whose normalized text contains the normalized heading;
                // normalize lowercases both sides, so case and spacing differences do not matter.
                // headingLine stops at that row, and headingFound becomes -1 when no line matches.
                while (true) {
                    if (!it.hasNext()) {
                        headingFound = -1;
                        break;
                    }
                    if (StringsKt.contains(LineAdapter.normalize((String) it.next()), LineAdapter.normalize(pageInfo.text), false)) {
                        break;
                    }
                    headingLine++;
                }
                // Fallback target: the first line that contains the page label for pageIndex + 1,
                // compared ignoring case; index 4 looks for the label built with 5.
                String pageLabel = viewModel.getAppContext().getString(R.string.continuous_page_label, Integer.valueOf(pageIndex + 1));
                Intrinsics.checkNotNullExpressionValue(pageLabel, "getString(...)");
                Iterator it2 = lines.iterator();
                int labelLine = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        labelLine = -1;
                        break;
                    }
                    if (StringsKt.contains((String) it2.next(), pageLabel, true)) {
                        break;
                    } else {
                        labelLine++;
                    }
                }
                // The heading row wins when found; otherwise the label row is used, and when
                // neither exists the click does nothing.
                int targetLine = headingFound >= 0 ? headingLine : labelLine;
                if (targetLine >= 0) {
                    // The row, the heading and the view model are passed to a new
                    // PageStateEmitCoroutine through we.b_2.E0.
                    we.b_2.E0(androidx.lifecycle.a1_2.x(viewModel), null, null, new PageStateEmitCoroutine(viewModel, targetLine, pageInfo, null), 3);
                    return;
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                readerActivity.getViewModel().clearTransientState();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                DocumentViewModel viewModel = readerActivity.getViewModel();
                kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
                Object value;
                // If the string from q_2.O for the app context has length zero, only showOcrDialog
                // is cleared and an EmitEventCoroutine is handed over; no PageOcrTask is created.
                if (io.ktor.utils.io.internal.q_2.O(viewModel.getAppContext()).length() == 0) {
                    // Mask 2096639 has all 21 bits set except 512, so copy$default keeps every
                    // field except showOcrDialog, which takes the passed false. The loop rereads
                    // the value and retries until compareAndSet succeeds against an unchanged
                    // value.
                    while (!uiState.compareAndSet(value = uiState.getValue(), ReaderUiState.copy$default((ReaderUiState) value, null, 0, 0, false, false, false, false, false, null, false, null, null, false, false, false, false, false, null, false, null, null, 2096639))) {}
                    we.b_2.E0(androidx.lifecycle.a1_2.x(viewModel), null, null, new EmitEventCoroutine(viewModel, null), 3);
                    return;
                }
                while (!uiState.compareAndSet(value = uiState.getValue(), ReaderUiState.copy$default((ReaderUiState) value, null, 0, 0, false, false, false, false, false, null, false, null, null, false, false, false, false, false, null, false, null, null, 2096639))) {}
                // The page index and generation are read before resetReaderState runs, and
                // PageOcrTask later receives these captured values.
                int pageIndex = ((ReaderUiState) viewModel.uiState.getValue()).currentPageIndex;
                long generation = viewModel.generation;
                // Mask 2088895 leaves bits 64 and 8192 clear, so isShareEnabled and
                // isBookmarkEnabled become false and everything else is kept.
                while (!uiState.compareAndSet(value = uiState.getValue(), ReaderUiState.copy$default((ReaderUiState) value, null, 0, 0, false, false, false, false, false, null, false, null, null, false, false, false, false, false, null, false, null, null, 2088895))) {}
                viewModel.resetReaderState();
                String recognizing = viewModel.getAppContext().getString(R.string.recognizing_text);
                Intrinsics.checkNotNullExpressionValue(recognizing, "getString(...)");
                // Mask 2080766 leaves bits 1 and 16384 clear: linesToDisplay becomes the value
                // w6.e0_2.e0 builds from the recognizing_text string, and isRecognizing becomes
                // true.
                while (!uiState.compareAndSet(value = uiState.getValue(), ReaderUiState.copy$default((ReaderUiState) value, w6.e0_2.e0(recognizing), 0, 0, false, false, false, false, false, null, false, null, null, false, false, true, false, false, null, false, null, null, 2080766))) {}
                SharedPreferences sharedPreferences = viewModel.getAppContext().getSharedPreferences("ReaderPrefs", Context.MODE_PRIVATE);
                String apiKey = io.ktor.utils.io.internal.q_2.O(viewModel.getAppContext());
                // The stored ai_model_index defaults to 1 when absent; 0 and 1 each pick their own
                // model name, and any other value picks the third.
                int modelIndex = sharedPreferences.getInt("ai_model_index", 1);
                we.b_2.E0(androidx.lifecycle.a1_2.x(viewModel), null, null, new StatusEmitCoroutine(viewModel, null), 3);
                if (modelIndex == 0) {
                    modelName = "gemini-3.1-flash-lite";
                } else if (modelIndex != 1) {
                    modelName = "gemini-3.1-pro-preview";
                } else {
                    modelName = "gemini-3.5-flash";
                }
                // Built from the chosen name and the same q_2.O string that was checked for length
                // above.
                c3.b_2 model = new c3.b_2(modelName, apiKey);
                // The captured page is stored as false in bookmarkedPages before the task is
                // created.
                viewModel.bookmarkedPages.put(Integer.valueOf(pageIndex), Boolean.FALSE);
                // The job is kept in textJob and runs on Dispatchers.IO rather than the default
                // dispatcher.
                viewModel.textJob = we.b_2.E0(androidx.lifecycle.a1_2.x(viewModel), kotlinx.coroutines.Dispatchers.getIO(), null, new PageOcrTask(viewModel, generation, model, pageIndex, null), 2);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                DocumentViewModel viewModel = readerActivity.getViewModel();
                kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
                Object value;
                // Same mask as in action 2, so only showOcrDialog is cleared.
                while (!uiState.compareAndSet(value = uiState.getValue(), ReaderUiState.copy$default((ReaderUiState) value, null, 0, 0, false, false, false, false, false, null, false, null, null, false, false, false, false, false, null, false, null, null, 2096639))) {}
                PageInfo pending = viewModel.pendingScroll;
                // A pending scroll is used only when it belongs to the page now shown; otherwise
                // pendingScroll is left as it is and nothing more happens.
                if (pending != null && pending.index != ((ReaderUiState) viewModel.uiState.getValue()).currentPageIndex) {
                    pending = null;
                }
                if (pending == null) {
                    return;
                }
                // Cleared before the value is handed to InitialPageEmitter, so the same scroll is
                // not handed over a second time.
                viewModel.pendingScroll = null;
                we.b_2.E0(androidx.lifecycle.a1_2.x(viewModel), null, null, new InitialPageEmitter(viewModel, pending, null), 3);
                return;
            }
            // Any action number other than 0 to 3 finishes the activity.
            default: {
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                readerActivity.finish();
                return;
            }
        }
    }
}
