package app.strings;

import java.nio.charset.Charset;

/** Kotlin's Charsets. */
public final class TextCharsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    private TextCharsets() {
    }
}
