package g;

import android.widget.Button;
import android.widget.TextView;

/**
 * androidx.appcompat.app.AlertController under its R8 name, as far as its callers read it:
 * f_3 the message, B the message view, k the positive button (both set once the dialog is created).
 */
public final class g_2 {
    public CharSequence f_3;
    public TextView B;
    public Button k;
}
