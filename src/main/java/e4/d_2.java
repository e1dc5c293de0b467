package e4;

import android.widget.EditText;

/** Material's ClearTextEndIconDelegate under its R8 name: i the field's EditText, q refreshes the icon. */
public class d_2 {
    public EditText i;

    public void q() {
    }
}
