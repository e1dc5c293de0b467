package kg;

/** Stands in for Readium's MediaType (org.readium.r2.shared.util.mediatype): the constants the tree reads. */
public final class a_2 extends media.MediaType {
    public static final a_2 t0 = new a_2("application/xhtml+xml");
    /** The type of a position whose link names none. */
    public static final a_2 EmptySlice = new a_2("application/octet-stream");

    public a_2(String string) {
        super(string);
    }
}
