/*
 * A single click listener class serves several toolbar controls and picks its behaviour from the
 * action code given at construction. Code 0 finishes the activity, and 1 and 2 step one page back
 * or forward. Code 3 unflags the current page in bookmarkedPages, blanks its pageTexts entry and
 * shows it again. Every other code opens a number dialog for jumping to a page. All paging work
 * reads the current index from the view model's uiState and goes through showPage.
 */
package app.reader;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.example.accessiblereader.ReaderActivity;

import com.example.accessiblereader.R;

public final class ReaderToolbarClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value above 3 opens the page dialog.
     */
    public final int action;
    public final ReaderActivity activity;

    public ReaderToolbarClickListener(ReaderActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ReaderActivity readerActivity = activity;
        switch (action) {
            case 0:
                i6.f_2.f(readerActivity, "this$0");
                readerActivity.finish();
                break;
            case 1:
                i6.f_2.f(readerActivity, "this$0");
                DocumentViewModel reader = readerActivity.getViewModel();
                kotlinx.coroutines.flow.MutableStateFlow uiState = reader.uiState;
                // Moves only when the index is above 0, so a click on the first page is ignored.
                if (((ReaderUiState) uiState.getValue()).currentPageIndex > 0) {
                    reader.pendingScroll = null;
                    reader.resetReaderState();
                    reader.showPage(((ReaderUiState) uiState.getValue()).currentPageIndex - 1);
                }
                break;
            case 2:
                i6.f_2.f(readerActivity, "this$0");
                DocumentViewModel reader2 = readerActivity.getViewModel();
                kotlinx.coroutines.flow.MutableStateFlow uiState2 = reader2.uiState;
                // The upper bound is pageTexts.size() - 1: with 5 pages, index 4 ignores the click
                // and index 3 shows page 4.
                if (((ReaderUiState) uiState2.getValue()).currentPageIndex < (reader2.pageTexts.size() - 1)) {
                    reader2.pendingScroll = null;
                    reader2.resetReaderState();
                    reader2.showPage(((ReaderUiState) uiState2.getValue()).currentPageIndex + 1);
                }
                break;
            case 3:
                i6.f_2.f(readerActivity, "this$0");
                DocumentViewModel reader3 = readerActivity.getViewModel();
                int currentPage = ((ReaderUiState) reader3.uiState.getValue()).currentPageIndex;
                // The isEmpty check comes first, so with no pages both the lookup and the set call
                // are skipped.
                if (!reader3.pageTexts.isEmpty() && i6.f_2.a(reader3.bookmarkedPages.get(currentPage), Boolean.TRUE)) {
                    reader3.bookmarkedPages.put(currentPage, Boolean.FALSE);
                    reader3.pageTexts.set(currentPage, "");
                    reader3.showPage(currentPage);
                }
                break;
            default:
                i6.f_2.f(readerActivity, "this$0");
                int total = ((ReaderUiState) readerActivity.getViewModel().uiState.getValue()).totalPages;
                // With one page or none there is nowhere to jump, so no dialog appears.
                if (total > 1) {
                    EditText input = new EditText(readerActivity);
                    // Limits typing to numbers; the entered text goes to PageInputClickListener
                    // along with total and the dialog.
                    input.setInputType(InputType.TYPE_CLASS_NUMBER);
                    g.h_2 builder = new g.h_2(readerActivity).setTitle(readerActivity.getString(R.string.jump_to_page_title));
                    // Message and negative button text are set directly on the builder's parameters.
                    String message = readerActivity.getString(R.string.jump_to_page_msg);
                    builder.a.f = message;
                    g.h_2 builderWithView = builder.setView(input).setPositiveButton(R.string.ok, null);
                    String cancelText = readerActivity.getString(R.string.cancel_btn);
                    g.d_2 params = builderWithView.a;
                    params.i = cancelText;
                    params.j = null;
                    g.i_2 dialog = builderWithView.create();
                    i6.f_2.e(dialog, "create(...)");
                    dialog.show();
                    View positiveButton = dialog.A.k;
                    // The positive button is looked up after show() and starts disabled; l.a3_2,
                    // built with this button, is attached as the text watcher on input.
                    positiveButton.setEnabled(false);
                    input.addTextChangedListener(new l.a3_2(positiveButton, 1));
                    // setPositiveButton was given null, so pressing OK runs only
                    // PageInputClickListener, which also receives the dialog.
                    positiveButton.setOnClickListener(new PageInputClickListener(input, readerActivity, total, dialog));
                    break;
                }
                break;
        }
    }
}
