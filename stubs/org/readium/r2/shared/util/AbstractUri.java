package org.readium.r2.shared.util;

import android.net.Uri;
import android.os.Parcelable;

import java.net.URI;

/**
 * Stands in for Readium's Url (org.readium.r2.shared.util), which no registry here serves: a URL held as
 * an android.net.Uri. Absolute URLs are WebUrl, relative ones UriSource.
 */
public abstract class AbstractUri implements Parcelable {

    public abstract Uri getUri();

    public String getPath() {
        return getUri().getPath();
    }

    public AbstractUri resolve(AbstractUri url) {
        return of(URI.create(toString()).resolve(URI.create(url.toString())));
    }

    public AbstractUri normalize() {
        return of(URI.create(toString()).normalize());
    }

    private static AbstractUri of(URI uri) {
        Uri value = Uri.parse(uri.toString());
        return value.isAbsolute() ? new WebUrl(value) : new UriSource(value);
    }

    @Override
    public String toString() {
        return getUri().toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AbstractUri && other.getClass() == getClass() && other.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
