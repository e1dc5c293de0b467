package d6;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.EmptyList under its R8 name (b its instance). */
public final class r_2 {
    public static final List b = CollectionsKt.emptyList();

    private r_2() {
    }
}
