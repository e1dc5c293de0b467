package n7;

import d8.c_2;

/** kotlin-reflect JvmAnnotationNames (a = kotlin.Metadata, o = the old serialized IR annotation). */
public final class c0_2 {
    public static final c_2 a = new c_2("kotlin.Metadata");
    public static final c_2 o = new c_2("kotlin.jvm.internal.SerializedIr");

    private c0_2() {
    }
}
