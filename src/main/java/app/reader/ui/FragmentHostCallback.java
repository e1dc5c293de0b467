package app.reader.ui;

import android.content.Context;

/** androidx.fragment's FragmentHostCallback: its context. */
public class FragmentHostCallback {
    public Context context;
}
