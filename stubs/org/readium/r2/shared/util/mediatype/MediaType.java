package org.readium.r2.shared.util.mediatype;

/** Stands in for Readium's MediaType (org.readium.r2.shared.util.mediatype): the constants the tree reads. */
public final class MediaType extends media.MediaType {
    public static final MediaType XHTML = new MediaType("application/xhtml+xml");
    /** The type of a position whose link names none. */
    public static final MediaType BINARY = new MediaType("application/octet-stream");

    public MediaType(String string) {
        super(string);
    }
}
