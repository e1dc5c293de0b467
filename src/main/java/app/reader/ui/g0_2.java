package app.reader.ui;

import androidx.fragment.app.Fragment;

/** androidx.fragment's Fragment; r0 is its USE_DEFAULT_TRANSITION marker. */
public class g0_2 extends Fragment {
    public static final Object r0 = new Object();
}
