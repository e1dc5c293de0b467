/*
 * Keeps the given map by reference with no copy, so later changes to the caller's map show
 * through. Parceling goes through the shared ParcelCreator.
 */
package model;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium LocalizedString (inferred): translations by language */
public final class LocalizedString {
    public static final Parcelable.Creator<LocalizedString> CREATOR = new ParcelCreator(13);

    public final java.util.Map map;

    public LocalizedString(java.util.Map map) {
        this.map = map;
    }
}
