/*
 * Prepares a password dialog each time it is shown. The button taken from dialog.A.k starts
 * disabled and gets a PasswordSubmitListener that submits the typed password for the request. The
 * input gets a PasswordTextWatcher tied to that same button. The input then takes focus, and the
 * dialog window asks for the soft keyboard to stay visible.
 */
package app.reader;

import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.example.accessiblereader.ReaderActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordDialogShowListener implements DialogInterface.OnShowListener {
    public final g.i_2 dialog;
    public final EditText input;
    public final ReaderActivity activity;
    public final PasswordRequest request;

    public PasswordDialogShowListener(g.i_2 dialog, EditText editText, ReaderActivity readerActivity, PasswordRequest passwordRequest) {
        this.dialog = dialog;
        this.input = editText;
        this.activity = readerActivity;
        this.request = passwordRequest;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
        EditText editText = this.input;
        Intrinsics.checkNotNullParameter(editText, "$input");
        ReaderActivity readerActivity = this.activity;
        Intrinsics.checkNotNullParameter(readerActivity, "this$0");
        PasswordRequest passwordRequest = this.request;
        Intrinsics.checkNotNullParameter(passwordRequest, "$request");
        Button positiveButton = this.dialog.A.k;
        // The button starts disabled on every show; the same button object is handed to both
        // listeners below.
        positiveButton.setEnabled(false);
        positiveButton.setOnClickListener(new PasswordSubmitListener(editText, positiveButton, readerActivity, passwordRequest));
        editText.addTextChangedListener(new PasswordTextWatcher(positiveButton, editText));
        editText.requestFocus();
        Window window = this.dialog.getWindow();
        // getWindow() can return null, in which case the keyboard request is skipped.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
