package model;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium LocalizedString (inferred): translations by language */
public final class ValueMap {
    public static final Parcelable.Creator<ValueMap> CREATOR = new ParcelCreator(13);

    public final java.util.Map map;

    public ValueMap(java.util.Map map) {
        this.map = map;
    }
}
