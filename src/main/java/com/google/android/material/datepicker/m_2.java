package com.google.android.material.datepicker;

import androidx.fragment.app.DialogFragment;

/** A Material date-picker fragment under its R8 name (f1 a static marker, S = requireDialog). */
public class m_2 extends DialogFragment {
    public static int f1;

    public final android.app.Dialog S() {
        return requireDialog();
    }
}
