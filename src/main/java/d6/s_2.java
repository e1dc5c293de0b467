package d6;

import java.util.Map;
import kotlin.collections.MapsKt;

/** kotlin.collections.EmptyMap under its R8 name (b = INSTANCE). */
public final class s_2 {
    public static final Map b = MapsKt.emptyMap();

    private s_2() {
    }
}
