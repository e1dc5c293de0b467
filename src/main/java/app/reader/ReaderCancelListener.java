/*
 * When a dialog is cancelled, for example by a back press or a touch outside it, asks the
 * activity's view model to clear its transient state; the activity reference is held for the
 * listener's lifetime.
 */
package app.reader;

import android.content.DialogInterface;

import com.example.accessiblereader.ReaderActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReaderCancelListener implements DialogInterface.OnCancelListener {
    public final ReaderActivity activity;

    public ReaderCancelListener(ReaderActivity readerActivity) {
        this.activity = readerActivity;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        ReaderActivity readerActivity = this.activity;
        Intrinsics.checkNotNullParameter(readerActivity, "this$0");
        readerActivity.getViewModel().clearTransientState();
    }
}
