package e4;

import android.widget.EditText;

/** Material's PasswordToggleEndIconDelegate under its R8 name: f the field's EditText, q refreshes the icon. */
public class u_2 {
    public EditText f;

    public void q() {
    }
}
