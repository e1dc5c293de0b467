/*
 * Enables a button only while the watched text is a whole number from 1 to maxPage; the other two
 * watcher callbacks do nothing.
 */
package app.reader;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import kotlin.text.StringsKt;

public final class PageNumberWatcher implements TextWatcher {
    public final Button button;
    public final int maxPage;

    public PageNumberWatcher(Button button, int maxPage) {
        this.button = button;
        this.maxPage = maxPage;
    }

    /**
     * Runs after every edit; with maxPage 10, "7" enables the button, while "0", "12", "" and
     * "abc" disable it, because text that does not parse gives null.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        boolean enabled = false;
        if (editable != null) {
            String text = editable.toString();
            if (text != null) {
                Number number = StringsKt.toIntOrNull(text);
                if (number != null) {
                    int intValue = number.intValue();
                    if (1 <= intValue && intValue <= this.maxPage) {
                        enabled = true;
                    }
                }
            }
        }
        // Set on every call, so the button state follows the latest text.
        this.button.setEnabled(enabled);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
