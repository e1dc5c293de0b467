/*
 * Static list helpers delegating to the Kotlin stdlib.
 */
package util;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** Kotlin's Iterable.contains and Collection.plus (CollectionsKt). */
public final class ListUtils {

    private ListUtils() {
    }

    public static boolean contains(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    public static ArrayList plus(Collection first, Iterable second) {
        // Builds a new ArrayList by copying first and then appending every element of second in
        // order, keeping duplicates; neither input is changed.
        ArrayList result = new ArrayList(first);
        CollectionsKt.addAll(result, second);
        return result;
    }
}
