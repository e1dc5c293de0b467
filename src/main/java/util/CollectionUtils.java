/*
 * Static forwarder to a Kotlin stdlib size helper.
 */
package util;

import kotlin.collections.CollectionsKt;

/** Kotlin's collectionSizeOrDefault (CollectionsKt). */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * Returns the size when items is a Collection, otherwise defaultSize, without iterating.
     */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
