package app.reader.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

/** androidx.fragment.app.Fragment under its R8 name: J requireContext, l getString, m getViewLifecycleOwner, P startActivity. */
public class g0_2 extends Fragment {
    public static final Object r0 = new Object();

    public g0_2() {
    }

    public g0_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final Context J() {
        return requireContext();
    }

    public final String l(int resId) {
        return getString(resId);
    }

    public final LifecycleOwner m() {
        return getViewLifecycleOwner();
    }

    public final void P(Intent intent) {
        startActivity(intent);
    }
}
