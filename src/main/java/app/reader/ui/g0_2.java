package app.reader.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

/**
 * androidx.fragment's Fragment; r0 is its USE_DEFAULT_TRANSITION marker; J requireContext, l getString,
 * m getViewLifecycleOwner, P startActivity.
 */
public class g0_2 extends Fragment {
    public static final Object r0 = new Object();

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
