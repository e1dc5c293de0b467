package l0;

import java.util.WeakHashMap;

/** androidx.core.view.ViewCompat under its R8 name (a: its view-keyed WeakHashMap, private there). */
public final class y0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private y0_2() {
    }
}
