package yg;

import org.readium.r2.shared.util.AbstractUri;

/** Stands in for Readium's Url.Companion (org.readium.r2.shared.util): Url(String), as app.net.UrlParser makes it. */
public final class e_2 {
    private e_2() {
    }

    public static AbstractUri j(String value) {
        return app.net.UrlParser.parse(value);
    }
}
