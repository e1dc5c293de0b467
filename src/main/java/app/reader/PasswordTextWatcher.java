/*
 * Each edit re-checks the field and sets the button from scratch, so the button follows the latest
 * text with no state kept between calls.
 */
package app.reader;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

/** Enables the password dialog's Open button only while the field holds a non-blank password. */
public final class PasswordTextWatcher implements TextWatcher {
    public final Button button;
    public final EditText input;

    public PasswordTextWatcher(Button button, EditText input) {
        this.button = button;
        this.input = input;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A disabled field keeps the button off whatever it holds; trim() strips only characters
        // up to the space code, so "   " disables the button.
        button.setEnabled(input.isEnabled() && editable != null && editable.toString().trim().length() > 0);
    }

    /**
     * Only the final text matters, so this callback and the next one do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
