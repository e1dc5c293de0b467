package d8;

/** kotlin-reflect ClassId: package (b, g()), relative class name (h()), local flag (c); d(name) = nested class. */
public final class b_2 {
    public final c_2 b;
    public final c_2 a;
    public final boolean c;

    public b_2(c_2 packageFqName, f_2 name) {
        this(packageFqName, new c_2(name.a), false);
    }

    public b_2(c_2 packageFqName, c_2 relativeClassName, boolean local) {
        this.b = packageFqName;
        this.a = relativeClassName;
        this.c = local;
    }

    public b_2 d(f_2 name) {
        return new b_2(b, new c_2(a.b() + "." + name.a), c);
    }

    public c_2 g() {
        return b;
    }

    public c_2 h() {
        return a;
    }

    /** asSingleFqName. */
    public c_2 b() {
        return b.d() ? a : new c_2(b.b() + "." + a.b());
    }
}
