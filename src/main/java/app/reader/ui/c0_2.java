package app.reader.ui;

import androidx.fragment.app.Fragment;

/** androidx.fragment's Fragment.InstantiationException. */
public class c0_2 extends Fragment.InstantiationException {
    public c0_2(String message, Exception cause) {
        super(message, cause);
    }

    public c0_2(int kind) {
        super(null, null);
    }
}
