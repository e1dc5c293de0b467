package d6;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (Iterables) under its R8 name. */
public final class m_2 {
    private m_2() {
    }

    /** collectionSizeOrDefault */
    public static int W0(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
