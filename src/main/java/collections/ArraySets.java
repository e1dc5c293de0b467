package collections;

import java.util.Set;
import kotlin.collections.ArraysKt;

/** Kotlin's setOf(vararg) (ArraysKt.toSet). */
public final class ArraySets {

    private ArraySets() {
    }

    public static <T> Set<T> toSet(T[] elements) {
        return ArraysKt.toSet(elements);
    }
}
