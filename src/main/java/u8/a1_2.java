package u8;

/** kotlin-reflect TypeConstructor (c = its declaration descriptor). */
public interface a1_2 {
    f7.i_2 c();

    /** declarationDescriptor, as ReaderSupport calls it. */
    default f7.i_2 declarationDescriptor() {
        return c();
    }

    /** getParameters. */
    default java.util.Collection d() {
        return java.util.Collections.emptyList();
    }
}
