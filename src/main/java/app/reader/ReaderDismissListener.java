/*
 * Cleans up when a reader dialog is dismissed, with kind choosing what to do. Kind 0 forgets the
 * password dialog and its input, 1 clears aiRunning and the OCR dialog reference, 2 forgets the
 * error dialog, and any other kind runs a callback. target must match kind: the activity for 0 to
 * 2 and a Function0 otherwise, or the cast throws ClassCastException.
 */
package app.reader;

import android.content.DialogInterface;

import com.example.accessiblereader.ReaderActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ReaderDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public ReaderDismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ReaderActivity readerActivity = (ReaderActivity) target;
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                // Clears both references, so the activity no longer holds the dismissed password
                // dialog or its input field.
                readerActivity.passwordDialog = null;
                readerActivity.passwordInput = null;
                return;
            }
            case 1: {
                ReaderActivity readerActivity = (ReaderActivity) target;
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                // aiRunning is reset here, so dismissing the OCR dialog in any way also clears
                // that flag.
                readerActivity.aiRunning = false;
                readerActivity.ocrDialog = null;
                return;
            }
            case 2: {
                ReaderActivity readerActivity = (ReaderActivity) target;
                Intrinsics.checkNotNullParameter(readerActivity, "this$0");
                readerActivity.errorDialog = null;
                // Dismissing the error dialog closes the reader as well.
                readerActivity.finish();
                return;
            }
            default: {
                // Any kind other than 0 to 2 treats target as a Function0 and invokes it.
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) target;
                callback.invoke();
                return;
            }
        }
    }
}
