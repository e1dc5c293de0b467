package r7;

/** kotlin-reflect LazyJavaClassDescriptor. */
public final class i_2 implements f7.f_2 {
    public final q7.f_2 a;
    public final Object b;
    public final u7.g_2 c;

    public i_2(q7.f_2 context, Object containing, u7.g_2 jClass, Object additional) {
        this.a = context;
        this.b = containing;
        this.c = jClass;
    }

    @Override
    public d8.b_2 getClassId() {
        return l7.d_2.a(((l7.q_2) c).a);
    }

    /** The resolver context (F), the Java class (D), an added supertype (E) and the member scope (M). */
    public q7.f_2 F;
    public u7.g_2 D;
    public Object E;
    public Object M;
}
