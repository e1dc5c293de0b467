/*
 * Handles a press of the password dialog's confirm button by sending the typed password to the
 * view model's openDocument, together with the uri and startPage of the pending PasswordRequest,
 * after locking the dialog's controls.
 */
package app.reader;

import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.example.accessiblereader.ReaderActivity;

import kotlin.jvm.internal.Intrinsics;
import com.example.accessiblereader.R;
import kotlin.text.StringsKt;

public final class PasswordSubmitListener implements View.OnClickListener {
    public final EditText input;
    public final Button confirmButton;
    public final ReaderActivity activity;
    public final PasswordRequest request;

    public PasswordSubmitListener(EditText editText, Button button, ReaderActivity readerActivity, PasswordRequest passwordRequest) {
        this.input = editText;
        this.confirmButton = button;
        this.activity = readerActivity;
        this.request = passwordRequest;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        EditText editText = this.input;
        Intrinsics.checkNotNullParameter(editText, "$input");
        ReaderActivity readerActivity = this.activity;
        Intrinsics.checkNotNullParameter(readerActivity, "this$0");
        PasswordRequest passwordRequest = this.request;
        Intrinsics.checkNotNullParameter(passwordRequest, "$request");
        Editable text = editText.getText();
        // A null Editable or string becomes empty, which the blank check below then ignores.
        if (text == null || (str = text.toString()) == null) {
            str = "";
        }
        // Blank input, such as only spaces, does nothing and leaves the controls enabled.
        if (!StringsKt.isBlank(str)) {
            // Input and button are disabled before openDocument so that a second press cannot
            // submit again; nothing here enables them again.
            editText.setEnabled(false);
            this.confirmButton.setEnabled(false);
            // The checking message is announced before openDocument is called.
            editText.announceForAccessibility(readerActivity.getString(R.string.checking_password));
            readerActivity.getViewModel().openDocument(passwordRequest.uri, passwordRequest.startPage, str);
        }
    }
}
