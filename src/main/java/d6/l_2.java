package d6;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections.ArraysKt / SetsKt under its R8 name. */
public final class l_2 {
    private l_2() {
    }

    /** bytes.joinToString("") { transform(it) } */
    public static String f1(byte[] bytes, Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }

    /** setOf(vararg elements) */
    public static <T> Set<T> y1(T[] elements) {
        return ArraysKt.toSet(elements);
    }
}
