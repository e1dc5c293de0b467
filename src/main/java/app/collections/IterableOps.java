/*
 * Gives an iterable's size if it is a Collection, otherwise the supplied default, for presizing
 * buffers.
 */
package app.collections;

/** Kotlin's CollectionsKt.collectionSizeOrDefault. */
public final class IterableOps {
    private IterableOps() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
