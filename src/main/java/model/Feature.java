/*
 * Holds one string value, fixed at construction. Its parcel creator is the shared ParcelCreator
 * with its own number.
 */
package model;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium Accessibility.Feature (inferred): a string value */
public final class Feature {
    public static final Parcelable.Creator<Feature> CREATOR = new ParcelCreator(4);

    public final String value;

    public Feature(String value) {
        this.value = value;
    }
}
