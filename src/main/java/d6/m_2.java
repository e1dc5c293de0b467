package d6;

import java.util.Collection;

/** kotlin.collections.CollectionsKt (Iterables) under its R8 name. */
public final class m_2 {
    private m_2() {
    }

    /** collectionSizeOrDefault */
    public static int W0(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
