package q7;

/** kotlin-reflect LazyJavaResolverContext (b = components; b() = storage manager). */
public final class f_2 {
    public Object b;
    public t8.u_2 storageManager;

    public t8.u_2 b() {
        return storageManager;
    }

    /** The default type qualifiers, computed when first read. */
    public Object x;

    public f_2() {
    }

    public f_2(a_2 components, g_2 typeParameterResolver, kotlin.Lazy defaultTypeQualifiers) {
        this.b = components;
        this.x = defaultTypeQualifiers;
    }
}
