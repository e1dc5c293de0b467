package r7;

/** kotlin-reflect LazyJavaAnnotationDescriptor (g = is a freshly supported type-use annotation). */
public final class f_2 implements g7.c_2 {
    public boolean g;
}
