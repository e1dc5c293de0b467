package f7;

/** kotlin-reflect DeclarationDescriptor under its R8 name: g its annotations. */
public interface l_2 {
    Object g();
}
