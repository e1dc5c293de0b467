package rf;

/** Stands in for Readium's Url-to-string mapping of a metadata link's href (a). */
public final class o_2 {
    private o_2() {
    }

    public static Object a(Object href) {
        return String.valueOf(href);
    }
}
