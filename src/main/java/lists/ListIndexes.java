package lists;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's List.lastIndex (CollectionsKt.getLastIndex). */
public final class ListIndexes {

    private ListIndexes() {
    }

    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }
}
