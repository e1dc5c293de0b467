package d6;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** kotlin.collections.CollectionsKt under its R8 name. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class p_2 {
    private p_2() {
    }

    @SuppressWarnings("unchecked")
    public static java.util.List A1(java.util.Collection first, Iterable second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }

    public static Object E1(Iterable iterable) {
        return kotlin.collections.CollectionsKt.single(iterable);
    }

    /** sorted */
    public static List H1(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    /** toMutableList */
    public static ArrayList M1(Collection collection) {
        return new ArrayList(collection);
    }

    /** firstOrNull */
    public static Object q1(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull(index) */
    public static Object r1(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinToString(separator, transform = transform) */
    public static String u1(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator, "", "", -1, "...", transform);
    }

    public static List g1(Collection first, Sequence second) {
        return CollectionsKt.plus(first, second);
    }

    public static Object G1(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** toIntArray. */
    public static int[] K1(java.util.Collection collection) {
        return kotlin.collections.CollectionsKt.toIntArray(collection);
    }

    /** filterIsInstance. */
    public static ArrayList l1(Iterable iterable, Class klass) {
        return (ArrayList) kotlin.collections.CollectionsKt.filterIsInstanceTo(iterable, new ArrayList(), klass);
    }
}
