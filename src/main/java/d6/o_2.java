package d6;

import java.util.Collection;

/** Kotlin's CollectionsKt.addAll (c1: the elements into the collection). */
public final class o_2 {
    private o_2() {
    }

    public static boolean c1(Iterable elements, Collection collection) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }
}
