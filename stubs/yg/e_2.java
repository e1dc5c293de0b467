package yg;

import android.net.Uri;

import net.elrarix.AbstractUri;
import net.elrarix.UriSource;
import net.elrarix.WebUrl;

/** Stands in for Readium's Url.Companion (org.readium.r2.shared.util): Url(String). */
public final class e_2 {
    private e_2() {
    }

    public static AbstractUri j(String value) {
        Uri uri = Uri.parse(value);
        return uri.isAbsolute() ? new WebUrl(uri) : new UriSource(uri);
    }
}
