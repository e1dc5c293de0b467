package l;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/** An R8-merged TextWatcher; kind 1 enables the view while the text is not empty. */
public final class a3_2 implements TextWatcher {
    public final View view;

    public a3_2(View view, int kind) {
        this.view = view;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        view.setEnabled(editable != null && editable.length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
