/*
 * One click listener shared by several views: kind picks the action, and target is cast to the
 * type that action needs. Kind 0 closes a SettingsActivity, kind 1 opens a HomeFragment's file
 * picker, kinds 2 to 4 call into their target, and any other kind toggles password masking on the
 * target's text field. A target of the wrong type for its kind fails with ClassCastException on
 * the click.
 */
package app.reader;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.bookmarks.HomeFragment;

import com.example.accessiblereader.SettingsActivity;
import com.google.android.material.datepicker.m_2;

import e4.d_2;
import e4.k_2;
import e4.u_2;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 select their own case; every other value runs the default case.
     */
    public final int kind;
    public final Object target;

    public SettingsClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                SettingsActivity activity = (SettingsActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            case 1: {
                HomeFragment home = (HomeFragment) target;
                Intrinsics.checkNotNullParameter(home, "this$0");
                // Limits the picker to plain text, Word .docx, PDF and EPUB files.
                String[] mimeTypes = {
                        "text/plain", "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "application/pdf", "application/epub+zip"
                };
                home.filePicker.launch(mimeTypes);
                break;
            }
            case 2: {
                m_2 picker = (m_2) target;
                int datePickerFlag = m_2.f1;
                picker.S();
                throw null;
            }
            case 3: {
                d_2 clearable = (d_2) target;
                // When the field is absent, the click does nothing.
                EditText editText = clearable.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearable.q();
                }
                break;
            }
            case 4: {
                ((k_2) target).u();
                break;
            }
            default: {
                u_2 field = (u_2) target;
                TextView textView = field.f;
                if (textView != null) {
                    // The cursor position is read before masking changes and set again afterwards.
                    // A value of -1, meaning no selection, is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView current = field.f;
                    // Masked text becomes visible. Any other state, including no transformation
                    // method, becomes masked.
                    if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        field.f.setTransformationMethod(null);
                    } else {
                        field.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        field.f.setSelection(selectionEnd);
                    }
                    field.q();
                }
                break;
            }
        }
    }
}
