package c7;

/** kotlin-reflect JvmAnnotationNames (t = the Target annotation name). */
public final class p_2 {
    public static final d8.c_2 t = new d8.c_2("java.lang.annotation.Target");

    private p_2() {
    }
}
