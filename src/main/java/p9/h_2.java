package p9;

/** kotlinx.datetime.LocalDate (a = the java.time.LocalDate). */
public final class h_2 {
    public static final Object Companion = new Object();
    public final java.time.LocalDate a;

    public h_2(java.time.LocalDate a) {
        this.a = a;
    }
}
