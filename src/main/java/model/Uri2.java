/*
 * Immutable wrapper holding one Location with a static ParcelCreator; the constructor keeps the
 * reference as passed, without checks.
 */
package model;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** A Readium URL wrapper (inferred) */
public final class Uri2 {
    public static final Parcelable.Creator<Uri2> CREATOR = new ParcelCreator(9);

    public final Location location;

    public Uri2(Location location) {
        this.location = location;
    }
}
