package o7;

/** kotlin-reflect JavaAnnotationMapper under its R8 name: a a target name, b maps a Java annotation to a descriptor. */
public final class c_2 {
    public static final d8.f_2 a = new d8.f_2("message");

    private c_2() {
    }

    public static Object b(q7.f_2 context, u7.a_2 annotation, boolean isFrozen) {
        return null;
    }
}
