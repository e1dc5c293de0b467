package descriptors;

/** kotlin-reflect TypeParameterDescriptor (f7.a1_2): its containing declaration and its index. */
public interface TypeParameter extends Declaration, f7.a1_2 {
    f7.l_2 getContainingDeclaration();

    int getIndex();
}
