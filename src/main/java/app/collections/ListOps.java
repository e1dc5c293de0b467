/*
 * Gives every element after the first as a new list; an empty or one-element input gives an empty
 * list.
 */
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt.drop(list, 1). */
public final class ListOps {
    private ListOps() {
    }

    public static List tail(Iterable list) {
        return CollectionsKt.drop(list, 1);
    }
}
