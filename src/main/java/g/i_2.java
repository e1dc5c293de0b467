/*
 * Alert dialog that keeps a g_2 controller of its message text, message view and positive button,
 * which callers read after the dialog is shown.
 */
package g;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

/** androidx.appcompat.app.AlertDialog under its R8 name (A its controller, j() dismiss). */
public class i_2 extends AlertDialog {
    public final g_2 A = new g_2();

    public i_2(Context context) {
        super(context);
    }

    @Override
    public void setMessage(CharSequence message) {
        super.setMessage(message);
        // The message text is recorded in the controller after the platform dialog gets it.
        A.f_3 = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Buttons and the message view exist only after onCreate, so these controller fields stay
        // null until the dialog is first shown.
        A.k = getButton(DialogInterface.BUTTON_POSITIVE);
        A.B = findViewById(android.R.id.message);
    }

    public void j() {
        dismiss();
    }
}
