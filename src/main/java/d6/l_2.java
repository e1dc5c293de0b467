/*
 * Collection helpers for joining bytes, turning an array into a set, and building and merging
 * maps, mostly by forwarding to Kotlin's standard library.
 */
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
        // The empty separator, prefix and postfix and a limit of -1 mean no truncation, so the
        // transformed bytes are simply concatenated; with a two-hex-digit transform, {1, 255}
        // gives "01ff".
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }

    /** setOf(vararg elements) */
    public static <T> Set<T> y1(T[] elements) {
        // Duplicate elements collapse into one entry, and the first-seen order is kept.
        return ArraysKt.toSet(elements);
    }

    /** toMap of pairs. */
    public static java.util.Map u1(Iterable pairs) {
        // A LinkedHashMap keeps the entries in the order the pairs arrive.
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        for (Object pair : pairs) {
            // Each element must be a kotlin.Pair or the cast throws; a repeated key keeps the last
            // value.
            map.put(((kotlin.Pair) pair).getFirst(), ((kotlin.Pair) pair).getSecond());
        }
        return map;
    }

    /** plus of two maps. */
    public static java.util.Map k1(java.util.Map first, java.util.Map second) {
        // Returns a new map in which entries of second override those of first when the keys are
        // equal.
        return kotlin.collections.MapsKt.plus(first, second);
    }

    /** plus of a pair. */
    public static java.util.Map l1(java.util.Map map, kotlin.Pair pair) {
        return kotlin.collections.MapsKt.plus(map, pair);
    }
}
