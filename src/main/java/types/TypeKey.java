package types;

/** kotlin-reflect TypeConstructor (u8.a1_2): getDeclaration = its declaration descriptor (c). */
public interface TypeKey extends u8.a1_2 {
    default descriptors.Declaration getDeclaration() {
        return (descriptors.Declaration) c();
    }
}
