/*
 * Adds each array element to the collection in order and returns true if it changed; a set already
 * holding them all gives false.
 */
package app.collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt.addAll(collection, array). */
public final class MutableCollectionOps {
    private MutableCollectionOps() {
    }

    public static boolean addAll(Collection collection, Object[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
