package d6;

/** kotlin.collections.CollectionsKt (W0 = collectionSizeOrDefault). */
public final class m_2 {
    private m_2() {
    }

    public static int W0(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }
}
