/*
 * Immutable bundle of charset settings: a set of charsets, a charset-to-quality map, a charset for
 * sending and a fallback charset for responses. It also carries a static Key named HttpPlainText.
 */
package plugins;

import attributes.Key;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.Set;

/** Ktor's HttpPlainText. */
public final class PlainText {
    public static final Key KEY = new Key("HttpPlainText");

    public final Set charsets;
    public final Map charsetQuality;
    public final Charset sendCharset;
    public final Charset responseCharsetFallback;

    public PlainText(Set charsets, Map charsetQuality, Charset sendCharset, Charset responseCharsetFallback) {
        this.charsets = charsets;
        this.charsetQuality = charsetQuality;
        this.sendCharset = sendCharset;
        this.responseCharsetFallback = responseCharsetFallback;
    }
}
