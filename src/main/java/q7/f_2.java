package q7;

/** kotlin-reflect LazyJavaResolverContext (b = components; b() = storage manager). */
public final class f_2 {
    public Object b;
    public t8.u_2 storageManager;

    public t8.u_2 b() {
        return storageManager;
    }
}
