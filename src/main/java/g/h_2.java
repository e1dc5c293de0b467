/*
 * Builds alert dialogs from a d_2 parameter block. The setters and callers fill its fields, and
 * create() copies them onto a new i_2. The fields are read only at create(), so the order of the
 * setters does not matter.
 */
package g;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * androidx.appcompat.app.AlertDialog.Builder under its R8 name: a its parameters (written directly by
 * its callers), a(int) setTitle, b() show. create() builds a g.i_2 from the parameters.
 */
public class h_2 extends AlertDialog.Builder {
    /**
     * Callers may write fields here directly, for example the message f, the cancel listener n and
     * the dismiss listener o, which have no setter of their own.
     */
    public final d_2 a = new d_2();

    public h_2(Context context) {
        super(context);
    }

    /**
     * Resolves the title from a string resource through the builder's context.
     */
    public h_2 a(int titleId) {
        a.e = getContext().getText(titleId);
        return this;
    }

    @Override
    public h_2 setTitle(CharSequence title) {
        a.e = title;
        return this;
    }

    @Override
    public h_2 setView(View view) {
        a.view = view;
        return this;
    }

    @Override
    public h_2 setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        a.g = getContext().getText(textId);
        a.h = listener;
        return this;
    }

    @Override
    public h_2 setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        a.i = getContext().getText(textId);
        a.j = listener;
        return this;
    }

    /**
     * Message, view and buttons are applied only when set; title and cancelable are always
     * applied, with cancelable defaulting to true from d_2.
     */
    @Override
    public i_2 create() {
        i_2 dialog = new i_2(getContext());
        dialog.setTitle(a.e);
        if (a.f != null) {
            dialog.setMessage(a.f);
        }
        if (a.view != null) {
            dialog.setView(a.view);
        }
        if (a.g != null) {
            // The button appears whenever its text is set, even if its listener is null.
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.g, a.h);
        }
        if (a.i != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, a.i, a.j);
        }
        dialog.setCancelable(a.m);
        // Both listeners are set unconditionally, so a null field clears any listener.
        dialog.setOnCancelListener(a.n);
        dialog.setOnDismissListener(a.o);
        return dialog;
    }

    @Override
    public i_2 show() {
        // Each call builds a new dialog from the current parameters.
        i_2 dialog = create();
        dialog.show();
        return dialog;
    }

    public i_2 b() {
        return show();
    }
}
