package k7;

/** kotlin-reflect RuntimeSourceElementFactory (a = source element of a Java element). */
public final class f_2 {
    public Object a(l7.w_2 element) {
        return element;
    }
}
