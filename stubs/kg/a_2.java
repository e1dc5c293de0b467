package kg;

/** Stands in for Readium's MediaType (org.readium.r2.shared.util.mediatype): the constants the tree reads. */
public final class a_2 extends media.MediaType {
    public static final a_2 t0 = new a_2("application/xhtml+xml");

    public a_2(String string) {
        super(string);
    }
}
