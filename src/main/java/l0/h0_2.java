package l0;

import android.view.View;

import androidx.core.view.ViewCompat;

/** ViewCompat's accessibility-heading property (tag key, type) under its R8 name: i(view, value) sets it. */
public final class h0_2 {
    public h0_2(int tagKey, int type) {
    }

    public void i(View view, boolean value) {
        ViewCompat.setAccessibilityHeading(view, value);
    }
}
