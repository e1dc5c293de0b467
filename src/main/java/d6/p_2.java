package d6;

/** kotlin.collections.CollectionsKt (A1 = plus, E1 = single). */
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
}
