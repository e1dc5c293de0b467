package app.uri;

import android.net.Uri;

/** Stands in for Readium's Url (org.readium.r2.shared.util) as the EPUB metadata copies name it: its value. */
public abstract class Uri2 extends org.readium.r2.shared.util.AbstractUri {
    public final Uri value;

    protected Uri2(Uri value) {
        this.value = value;
    }

    @Override
    public Uri getUri() {
        return value;
    }
}
