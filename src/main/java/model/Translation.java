/*
 * Immutable wrapper of one string with a static ParcelCreator; the constructor stores the value
 * unchanged, null included.
 */
package model;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium LocalizedString.Translation (inferred): a string */
public final class Translation {
    public static final Parcelable.Creator<Translation> CREATOR = new ParcelCreator(14);

    public final String value;

    public Translation(String value) {
        this.value = value;
    }
}
