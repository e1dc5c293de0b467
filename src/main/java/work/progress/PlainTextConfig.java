/*
 * Holds the charset settings of an HTTP client's plain-text handling: accepted charsets in
 * insertion order, optional quality weights per charset, an optional charset for sent text, and a
 * response fallback that starts as UTF-8; the constructor ignores its mask.
 */
package work.progress;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Ktor's HttpPlainText.Config (the int is the Kotlin default-argument mask). */
public final class PlainTextConfig {
    public final Set<Charset> charsets = new LinkedHashSet<>();
    public final Map<Charset, Float> charsetQuality = new LinkedHashMap<>();
    public Charset sendCharset;
    public Charset responseCharsetFallback = StandardCharsets.UTF_8;

    public PlainTextConfig(int mask) {
    }
}
