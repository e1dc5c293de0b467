/*
 * Uses the Kotlin stdlib to return a new set holding set plus element, leaving the input set
 * unchanged.
 */
package util;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Kotlin's Set.plus(element) (SetsKt). */
public final class SetUtils {

    private SetUtils() {
    }

    public static Set plus(Set set, Object element) {
        return SetsKt.plus(set, element);
    }
}
