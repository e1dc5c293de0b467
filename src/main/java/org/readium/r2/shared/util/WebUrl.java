/*
 * Wraps an android Uri as an absolute URL. Scheme checks run on the lowercased scheme, and a file
 * URL maps to a File. Results of parse, resolve and normalize are narrowed to WebUrl, and only the
 * Uri is parcelled.
 */
package org.readium.r2.shared.util;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.Locale;

import parcel.IndexedCreator;

public final class WebUrl extends AbstractUri {

    /** Uri */
    public final Uri uri;

    /** 构造函数 */
    public WebUrl(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    public final String lowercaseScheme() {
        var scheme = uri.getScheme();
        // The scheme goes through i6.f_2.c before lowercasing. Locale.ROOT keeps the result the
        // same for every device locale, so FILE always becomes file, even under a Turkish locale.
        i6.f_2.c(scheme);
        return scheme.toLowerCase(Locale.ROOT);
    }

    public final Uri getUrl() {
        return uri;
    }

    public final boolean isHttp() {
        // Gives the same answer as isWebScheme: true only for http and https, in any case.
        return isWebScheme();
    }

    public final boolean isWebScheme() {
        var scheme = lowercaseScheme();
        return i6.f_2.a(scheme, "http") || i6.f_2.a(scheme, "https");
    }

    public final File toFile() {
        File localFile = null;
        // Only the file scheme gives a File, built from getPath; every other scheme returns null.
        if (i6.f_2.a(lowercaseScheme(), "file")) {
            var path = getPath();
            i6.f_2.c(path);
            localFile = new File(path);
        }
        return localFile;
    }

    @Override
    public final WebUrl resolve(AbstractUri url) {
        i6.f_2.f(url, "url");
        // The base result is cast to WebUrl; any other type throws ClassCastException.
        return (WebUrl) super.resolve(url);
    }

    @Override
    public final AbstractUri normalize() {
        return (WebUrl) super.normalize();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        i6.f_2.f(out, "out");
        out.writeParcelable(uri, flags);
    }

    /** The absolute URL a string holds, or null (Readium's AbsoluteUrl(String)). */
    public static WebUrl parse(String value) {
        AbstractUri url = app.net.UrlParser.parse(value);
        // Null when UrlParser returns null or some other AbstractUri type.
        return url instanceof WebUrl ? (WebUrl) url : null;
    }

    /** CREATOR */
    public static final Parcelable.Creator<WebUrl> CREATOR = new IndexedCreator(2);


}
