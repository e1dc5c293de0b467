/*
 * Looks up a class by its id through the held ClassLoader and wraps it as a Kotlin class result.
 * It returns null when no class is found or readKotlinClass yields null.
 */
package k7;

/** kotlin-reflect ReflectKotlinClassFinder (a = its ClassLoader; a(classId, version) = find the class). */
public final class d_2 implements w7.x_2 {
    public final ClassLoader a;

    public d_2(ClassLoader a) {
        this.a = a;
    }

    public w7.w_2 a(d8.b_2 classId, c8.g_2 version) {
        // Dots become $, the JVM binary form of nesting: Outer.Inner becomes Outer$Inner.
        String relative = classId.h().b().replace('.', '$');
        String name = classId.g().d() ? relative : classId.g().b() + "." + relative;
        Class found = i6.f_2.a0(a, name);
        k7.c_2 kotlinClass = found == null ? null : app.net.KotlinClassAndHeaderChecks.readKotlinClass(found);
        return kotlinClass == null ? null : new w7.w_2(kotlinClass);
    }
}
