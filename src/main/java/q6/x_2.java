package q6;

import kotlin.jvm.internal.ReflectionFactory;

/** kotlin.jvm.internal.Reflection under its R8 name (a: its ReflectionFactory). */
public final class x_2 {
    public static final ReflectionFactory a = new ReflectionFactory();

    private x_2() {
    }
}
