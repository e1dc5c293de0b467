package l7;

/** kotlin-reflect ReflectJavaClass (a = the class; d() = its FqName). */
public final class q_2 implements u7.g_2 {
    public final Class a;

    public q_2(Class a) {
        this.a = a;
    }

    public d8.c_2 d() {
        return new d8.c_2(a.getName().replace('$', '.'));
    }
}
