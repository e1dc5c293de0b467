/*
 * Applies one ReaderUiState snapshot to the reader screen each time it is invoked with a new
 * state. create stores the state on a fresh instance. invokeSuspend then saves the current
 * document and page, and refreshes the line adapter only when the lines or heading levels differ.
 * It also updates the title, menu and pagination controls, and shows the OCR prompt and password
 * dialog when the state asks for them. Dialog state lives on ReaderActivity (aiRunning, ocrDialog,
 * passwordDialog, passwordInput, passwordRequestId), so repeated states skip or refresh dialogs
 * already open rather than opening new ones.
 */
package app.reader;

import android.net.Uri;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.accessiblereader.ReaderActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.example.accessiblereader.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PageStateUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReaderActivity activity;
    /**
     * The ReaderUiState for this run, set by create and cast back in invokeSuspend.
     */
    public Object state;

    public PageStateUpdateCoroutine(ReaderActivity readerActivity, Continuation completion) {
        super(2, completion);
        this.activity = readerActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        PageStateUpdateCoroutine pageStateUpdateCoroutine = new PageStateUpdateCoroutine(this.activity, completion);
        pageStateUpdateCoroutine.state = obj;
        return pageStateUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend contains no suspension point, so the whole screen update runs inside this
        // call, and Unit is returned whatever it yields.
        PageStateUpdateCoroutine pageStateUpdateCoroutine = (PageStateUpdateCoroutine) create((ReaderUiState) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        pageStateUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        io.ktor.utils.io.internal.q_2.G0(obj);
        ReaderUiState ui = (ReaderUiState) this.state;
        ReaderActivity activity = this.activity;
        activity.getClass();
        Uri documentUri = ui.currentUri;
        int pageIndex = ui.currentPageIndex;
        // Without a document URI nothing is saved, but the rest of the screen is still updated.
        if (documentUri != null) {
            String uriString = documentUri.toString();
            i6.f_2.e(uriString, "toString(...)");
            activity.saveActiveDocument(pageIndex, uriString);
        }

        View findViewById = activity.findViewById(R.id.paginationLayout);
        i6.f_2.e(findViewById, "findViewById(...)");
        LinearLayout paginationLayout = (LinearLayout) findViewById;
        View findViewById2 = activity.findViewById(R.id.btnPrevPage);
        i6.f_2.e(findViewById2, "findViewById(...)");
        Button btnPrev = (Button) findViewById2;
        View findViewById3 = activity.findViewById(R.id.btnNextPage);
        i6.f_2.e(findViewById3, "findViewById(...)");
        Button btnNext = (Button) findViewById3;
        View findViewById4 = activity.findViewById(R.id.btnRetryOcr);
        i6.f_2.e(findViewById4, "findViewById(...)");
        Button btnRetryOcr = (Button) findViewById4;
        View findViewById5 = activity.findViewById(R.id.btnJumpPage);
        i6.f_2.e(findViewById5, "findViewById(...)");
        Button btnJump = (Button) findViewById5;

        // A null adapter ends in throw null, so states must not be collected before the activity
        // has created its adapter.
        LineAdapter adapter = activity.adapter;
        if (adapter == null) {
            i6.f_2.V("adapter");
            throw null;
        }
        List newLines = ui.linesToDisplay;
        i6.f_2.f(newLines, "newLines");
        Iterable<PageInfo> rawHeadings = ui.documentHeadings;
        i6.f_2.f(rawHeadings, "headings");
        // Capacity is derived from the heading count through collectionSizeOrDefault, with 10 used
        // when no size is known, and it never goes below 16.
        int capacity = io.ktor.utils.io.internal.q_2.r0(kotlin.collections.CollectionsKt.collectionSizeOrDefault(rawHeadings, 10));
        Map normalizedHeadings = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (PageInfo pageInfo : rawHeadings) {
            // Titles are keyed by LineAdapter.normalize, so two headings that normalize alike keep
            // only the later level; the map keeps the order of documentHeadings.
            normalizedHeadings.put(LineAdapter.normalize(pageInfo.title), pageInfo.level);
        }

        // The adapter is updated and notified only when at least one of the two differs; a state
        // that changes only the title or pagination leaves the list untouched.
        boolean linesChanged = !i6.f_2.a(newLines, adapter.lines);
        boolean headingsChanged = !i6.f_2.a(normalizedHeadings, adapter.headingLevels);
        if (linesChanged || headingsChanged) {
            adapter.lines = newLines;
            adapter.headingLevels = normalizedHeadings;
            adapter.a.b();
        }

        we.b_2 actionBar = activity.t();
        if (actionBar != null) {
            actionBar.g1(ui.actionBarTitle);
        }
        // Marks the options menu as changed so Android recreates it, letting its items follow the
        // new state.
        activity.invalidateOptionsMenu();

        if (ui.showPaginationLayout) {
            paginationLayout.setVisibility(View.VISIBLE);
            int visible = 0;
            // INVISIBLE (4) keeps a hidden arrow's space so the other buttons do not shift, while
            // the retry button uses GONE (8) and takes no space when hidden.
            btnPrev.setVisibility(ui.isPrevEnabled ? visible : 4);
            btnNext.setVisibility(ui.isNextEnabled ? visible : 4);
            int gone = 8;
            btnRetryOcr.setVisibility(ui.showRetryButton ? visible : gone);
            // pageIndex is zero-based, so index 0 shows as page 1 on the jump button.
            btnJump.setText(activity.getString(R.string.jump_to_page_btn, pageIndex + 1));
        } else {
            paginationLayout.setVisibility(View.GONE);
        }

        // aiRunning is set before the prompt is built, so later states that still ask for the OCR
        // dialog build no second prompt until aiRunning is cleared.
        if (ui.showOcrDialog && !activity.aiRunning) {
            activity.aiRunning = true;
            g.h_2 failBuilder = new g.h_2(activity).setTitle(activity.getString(R.string.no_text_layer_title));
            String message = activity.getString(R.string.no_text_layer_msg);
            failBuilder.a.f = message;
            String recognizeText = activity.getString(R.string.recognize_btn);
            // The ReaderDialogClickListener code selects the activity behaviour for each button: 2
            // for recognize and 3 for skip.
            ReaderDialogClickListener recognizeListener = new ReaderDialogClickListener(activity, 2);
            g.d_2 params = failBuilder.a;
            params.g = recognizeText;
            params.h = recognizeListener;
            String skipText = activity.getString(R.string.skip_page);
            ReaderDialogClickListener skipListener = new ReaderDialogClickListener(activity, 3);
            params.i = skipText;
            params.j = skipListener;
            params.o = new ReaderDismissListener(activity, 1);
            params.m = false;

            activity.ocrDialog = failBuilder.b();
        }

        PasswordRequest passwordRequest = ui.passwordRequest;
        if (passwordRequest != null) {
            // No password dialog is handled while errorDialog is set.
            if (activity.errorDialog == null) {
                // Any type other than PDF uses the DOCX strings.
                boolean isPdf = passwordRequest.type == DocumentType.PDF;
                int titleRes;
                if (isPdf) {
                    titleRes = R.string.pdf_password_title;
                } else {
                    titleRes = R.string.docx_password_title;
                }
                boolean wrongPassword = passwordRequest.retry;
                int messageRes;
                // There are four message variants, PDF or other type, each for a first try or
                // after a wrong password; e.g. a PDF request with retry set gets
                // pdf_password_wrong.
                if (isPdf && wrongPassword) {
                    messageRes = R.string.pdf_password_wrong;
                } else if (isPdf) {
                    messageRes = R.string.pdf_password_message;
                } else if (wrongPassword) {
                    messageRes = R.string.docx_password_wrong;
                } else {
                    messageRes = R.string.docx_password_message;
                }

                g.i_2 dialog = activity.passwordDialog;
                int requestId = passwordRequest.attempt;
                if (dialog != null && dialog.isShowing()) {
                    // Same dialog is still open: only refresh the message for a new request
                    if (activity.passwordRequestId != requestId) {
                        activity.passwordRequestId = requestId;
                        String message = activity.getString(messageRes);
                        g.g_2 alert = dialog.A;
                        alert.f_3 = message;
                        TextView messageView = alert.B;
                        if (messageView != null) {
                            messageView.setText(message);
                        }
                        EditText editText = activity.passwordInput;
                        if (editText != null) {
                            // For a new attempt the field is re-enabled and emptied. The new
                            // message is then announced and focus returned to the field, so a
                            // screen reader user hears why the input was reset.
                            editText.setEnabled(true);
                            Editable text = editText.getText();
                            if (text != null) {
                                text.clear();
                            }
                            editText.announceForAccessibility(activity.getString(messageRes));
                            editText.requestFocus();
                        }
                        View v = alert.k;
                        if (v != null) {
                            v.setEnabled(false);
                        }
                    }
                } else {
                    activity.passwordRequestId = requestId;
                    EditText inputField = new EditText(activity);
                    // Masked single-line text input whose hint repeats the dialog title.
                    inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    inputField.setHint(activity.getString(titleRes));
                    inputField.setSingleLine(true);
                    g.h_2 passwordBuilder = new g.h_2(activity);
                    passwordBuilder.a(titleRes);
                    passwordBuilder.a.f = activity.getString(messageRes);
                    g.h_2 withButtons = passwordBuilder.setView(inputField)
                            .setPositiveButton(R.string.open, null)
                            .setNegativeButton(R.string.cancel_btn, new ReaderDialogClickListener(activity, 1));
                    ReaderCancelListener cancelListener = new ReaderCancelListener(activity);
                    g.d_2 params = withButtons.a;
                    params.n = cancelListener;
                    params.o = new ReaderDismissListener(activity, 0);

                    g.i_2 created = withButtons.create();
                    i6.f_2.e(created, "create(...)");
                    // Both references are stored before show so that the refresh branch above can
                    // find this dialog and its field when the next state arrives.
                    activity.passwordDialog = created;
                    activity.passwordInput = inputField;
                    created.setOnShowListener(new PasswordDialogShowListener(created, inputField, activity, passwordRequest));
                    created.show();
                }
            }
        } else {
            g.i_2 dialog = activity.passwordDialog;
            if (dialog != null) {
                dialog.j();
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
