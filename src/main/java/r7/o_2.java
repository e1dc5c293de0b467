package r7;

import kotlin.jvm.functions.Function0;

/** kotlin-reflect LazyJavaClassMemberScope (n = owner; r, s, t = nested class names, generated names, enum entries). */
public final class o_2 {
    public f7.f_2 n;
    public Function0<Object> r;
    public Function0<Object> s;
    public Function0<Object> t;

    /** The properties that an accessor of this name may stand for. */
    public static java.util.ArrayList v(o_2 scope, d8.f_2 name) {
        return new java.util.ArrayList();
    }

    /** The functions that an accessor of this name may stand for. */
    public static java.util.List w(o_2 scope, d8.f_2 name) {
        return new java.util.ArrayList();
    }

    public o_2() {
    }

    public o_2(q7.f_2 context, i_2 ownerDescriptor, u7.g_2 jClass, boolean skipRefinement, Object mainScope) {
        this.n = ownerDescriptor;
    }
}
