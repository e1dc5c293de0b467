package model;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium Properties (inferred): other properties */
public final class Attributes {
    public static final Parcelable.Creator<Attributes> CREATOR = new ParcelCreator(19);

    public final java.util.Map json;

    public Attributes(java.util.Map json) {
        this.json = json;
    }
}
