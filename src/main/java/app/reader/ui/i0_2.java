package app.reader.ui;

import android.content.Context;

/** androidx.fragment's FragmentHostCallback: its context (x). */
public class i0_2 {
    public Context x;
}
