package d8;

/** kotlin-reflect SpecialNames under its R8 name (e = the constructors' name). */
public final class h_2 {
    public static final f_2 e = new f_2("<init>");

    private h_2() {
    }
}
