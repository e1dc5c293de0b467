package l0;

import android.view.View;

/** androidx.core.view ViewKt under its R8 name: k = allViews. */
public final class m0_2 {

    private m0_2() {
    }

    public static kotlin.sequences.Sequence<View> k(View view) {
        return androidx.core.view.ViewKt.getAllViews(view);
    }
}
