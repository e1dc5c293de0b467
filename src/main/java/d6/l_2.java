package d6;

import java.util.Set;

import kotlin.collections.ArraysKt;

/** kotlin.collections.SetsKt under its R8 name. */
public final class l_2 {
    private l_2() {
    }

    /** setOf(vararg elements) */
    public static <T> Set<T> y1(T[] elements) {
        return ArraysKt.toSet(elements);
    }
}
