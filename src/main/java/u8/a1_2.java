package u8;

/** kotlin-reflect TypeConstructor (c = its declaration descriptor). */
public interface a1_2 {
    f7.i_2 c();

    /** getParameters. */
    default java.util.Collection d() {
        return java.util.Collections.emptyList();
    }
}
