package k7;

/** kotlin-reflect ReflectJavaClassFinder (a = its ClassLoader). */
public final class b_2 {
    public final ClassLoader a;

    public b_2(ClassLoader a) {
        this.a = a;
    }
}
