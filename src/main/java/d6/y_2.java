package d6;

import java.util.Set;
import kotlin.collections.SetsKt;

/** kotlin.collections.SetsKt under its R8 name (c0 = plus). */
public final class y_2 {

    private y_2() {
    }

    public static Set c0(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }
}
