package d6;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

/** kotlin.collections.CollectionsKt under its R8 name (g1 = plus(sequence), G1 = firstOrNull). */
public final class p_2 {

    private p_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List g1(Collection first, Sequence second) {
        return CollectionsKt.plus(first, second);
    }

    public static Object G1(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
