/*
 * Illegal-state exception with several constructors for building its message, including a url
 * parse failure, a body write failure and a formatted message.
 */
package call;

import android.support.v4.media.e_2;

import body.BodyWriter;

import kotlin.jvm.internal.Intrinsics;

import q6.x_2;

public final class UrlParseException extends IllegalStateException {
    public UrlParseException(int i, String str, Throwable th) {
        // When i is 5, the message is str unchanged. Any other value of i gives "Fail to parse
        // url: " followed by str, for example "Fail to parse url: ht!tp".
        super(i != 5 ? urlMessage(str) : str, th);
    }

    /**
     * The int is not used; only the message is null-checked and kept.
     */
    public UrlParseException(String str, int i) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "message");
    }

    public UrlParseException(BodyWriter bodyWriter) {
        super(e_2.n(x_2.a, bodyWriter.getClass(), new StringBuilder("Failed to write body: ")));
    }

    public UrlParseException(String str, Object... objArr) {
        super(String.format(str, objArr));
    }

    public UrlParseException(String str) {
        super(str);
    }

    public UrlParseException(Throwable th) {
        super(th);
    }

    // Checks the url before it is put into the message, as the constructor has to call super first.
    private static String urlMessage(String urlString) {
        Intrinsics.checkNotNullParameter(urlString, "urlString");
        return "Fail to parse url: ".concat(urlString);
    }
}
