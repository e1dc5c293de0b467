package l0;

import android.view.View;

import androidx.core.view.ViewCompat;

/** ViewCompat's accessibility-heading property (tag key, type) under its R8 name: i(view, value) sets it. */
public final class h0_2 {
    public final int tagKey;
    public final int type;

    public h0_2(int tagKey, int type) {
        this.tagKey = tagKey;
        this.type = type;
    }

    public void i(View view, boolean value) {
        ViewCompat.setAccessibilityHeading(view, value);
    }
}
