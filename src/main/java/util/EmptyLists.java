/*
 * One shared empty list from the Kotlin stdlib; the class has no instances.
 */
package util;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's EmptyList. */
public final class EmptyLists {
    public static final List EMPTY = CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
