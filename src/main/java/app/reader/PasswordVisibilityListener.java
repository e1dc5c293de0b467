/*
 * Checked-change listener with three behaviors chosen by kind. Kinds 0 and 1 both show an
 * EditText's text in plain form when checked and mask it with the password transformation when
 * unchecked. They then move the cursor to the end of the text. Any other kind forwards the event
 * to the listener stored in a private field of a Chip, which it reads by reflection on every
 * change.
 */
package app.reader;

import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.chip.Chip;

public final class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * An EditText for kinds 0 and 1 and a Chip otherwise; a kind that does not match the view type
     * makes the cast throw.
     */
    public final TextView textView;

    public PasswordVisibilityListener(TextView textView, int kind) {
        this.kind = kind;
        this.textView = textView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int selection = 0;
        int kind = this.kind;
        TextView textView = this.textView;
        // Starts at 1 (masked) and becomes 0 when the box is checked; only 1 selects the password
        // transformation.
        int hidden = 1;
        PasswordTransformationMethod transformationMethod = null;
        if (kind == 0) {
            EditText editText = (EditText) textView;
            if (isChecked) {
                editText.setTransformationMethod(null);
            } else {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            CharSequence text = editText.getText();
            if (text != null) {
                selection = text.length();
            }
            // Puts the cursor after the last character, for example at 8 for an 8-character
            // password. A null text gives position 0.
            editText.setSelection(selection);
        } else if (kind == 1) {
            EditText editText2 = (EditText) textView;
            if (isChecked) {
                hidden = 0;
            }
            if (hidden != 0) {
                transformationMethod = PasswordTransformationMethod.getInstance();
            }
            editText2.setTransformationMethod(transformationMethod);
            CharSequence text2 = editText2.getText();
            if (text2 != null) {
                selection = text2.length();
            }
            editText2.setSelection(selection);
        } else {
            // Forwards the change to the chip's own listener
            CompoundButton.OnCheckedChangeListener listener = internalListener((Chip) textView);
            // A chip with no internal listener yields null, and the event is then dropped.
            if (listener != null) {
                listener.onCheckedChanged(compoundButton, isChecked);
            }
        }
    }

    /** Chip's own checked-change listener (a private field of Material's Chip). */
    private static CompoundButton.OnCheckedChangeListener internalListener(Chip chip) {
        try {
            // getDeclaredField finds only fields declared on Chip itself, not inherited ones.
            // setAccessible is needed because the field is private.
            java.lang.reflect.Field field = Chip.class.getDeclaredField("onCheckedChangeListenerInternal");
            field.setAccessible(true);
            return (CompoundButton.OnCheckedChangeListener) field.get(chip);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field surfaces as an IllegalStateException wrapping the
            // reflective error, so the change fails with an exception rather than being ignored.
            throw new IllegalStateException(e);
        }
    }
}
