/*
 * Holds one string value, fixed at construction. Its parcel creator is the shared ParcelCreator
 * with its own number.
 */
package model;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium Accessibility.Hazard (inferred): a string value */
public final class Hazard {
    public static final Parcelable.Creator<Hazard> CREATOR = new ParcelCreator(5);

    public final String value;

    public Hazard(String value) {
        this.value = value;
    }
}
