package l7;

/** kotlin-reflect ReflectClassUtilKt (a = classId of a class). */
public final class d_2 {
    private d_2() {
    }

    public static d8.b_2 a(Class klass) {
        Class outer = klass.getDeclaringClass();
        if (outer != null) {
            return a(outer).d(new d8.f_2(klass.getSimpleName()));
        }
        Package pkg = klass.getPackage();
        String packageName = pkg == null ? "" : pkg.getName();
        return new d8.b_2(new d8.c_2(packageName), new d8.f_2(klass.getSimpleName()));
    }

    /** The JVM descriptor of a class, e.g. I, [J or Ljava/lang/String;. */
    public static String b(Class klass) {
        if (klass.isPrimitive()) {
            return String.valueOf(java.lang.reflect.Array.newInstance(klass, 0).getClass().getName().charAt(1));
        }
        return klass.isArray() ? klass.getName().replace('.', '/') : "L" + klass.getName().replace('.', '/') + ";";
    }
}
