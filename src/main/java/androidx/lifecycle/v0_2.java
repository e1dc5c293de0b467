package androidx.lifecycle;

/** androidx.lifecycle ReportFragment under its R8 name (the int is R8's merged-class kind). */
public class v0_2 extends ReportFragment {

    public v0_2(int kind) {
        super();
    }
}
