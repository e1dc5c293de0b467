/*
 * Wraps one map of extra values, kept by reference as given, with a parcel creator from the shared
 * ParcelCreator.
 */
package model;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium Properties (inferred): other properties */
public final class Properties {
    public static final Parcelable.Creator<Properties> CREATOR = new ParcelCreator(19);

    public final java.util.Map json;

    public Properties(java.util.Map json) {
        this.json = json;
    }
}
