package org.readium.r2.shared.util;

/** Stands in for Readium's Url.Companion (org.readium.r2.shared.util): Url(String), as app.net.UrlParser makes it. */
public final class UrlCompanion {
    private UrlCompanion() {
    }

    public static AbstractUri invoke(String value) {
        return app.net.UrlParser.parse(value);
    }
}
