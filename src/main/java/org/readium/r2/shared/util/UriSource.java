/*
 * Wraps an android Uri as an AbstractUri, returns it unchanged from getUri, parcels just that Uri,
 * and uses IndexedCreator index 4 to rebuild it.
 */
package org.readium.r2.shared.util;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.IndexedCreator;

public final class UriSource extends AbstractUri {

    /** Uri */
    public final Uri uri;

    /** 初始化类 */
    public UriSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final AbstractUri normalize() {
        // The base result is cast back to UriSource; any other type throws ClassCastException.
        return (UriSource) super.normalize();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        i6.f_2.f(out, "out");
        out.writeParcelable(uri, i);
    }

    /** CREATOR */
    public static final Parcelable.Creator<UriSource> CREATOR = new IndexedCreator(4);


}
