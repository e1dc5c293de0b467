package app.codec;

/** The hex encoding of Readium's sha1(): the lowercase digits (ENCODER and DIGESTER are its holders). */
public final class HexEncoding {
    public static final HexEncoding ENCODER = new HexEncoding();
    public static final HexEncoding DIGESTER = new HexEncoding();
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexEncoding() {
    }
}
