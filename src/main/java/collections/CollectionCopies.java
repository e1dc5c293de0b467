package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's Iterable.toList (CollectionsKt). */
public final class CollectionCopies {

    private CollectionCopies() {
    }

    public static <T> List<T> toList(Iterable<T> items) {
        return CollectionsKt.toList(items);
    }
}
