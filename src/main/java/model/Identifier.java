package model;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium Accessibility.Profile (inferred): a string value */
public final class Identifier {
    public static final Parcelable.Creator<Identifier> CREATOR = new ParcelCreator(7);

    public final String value;

    public Identifier(String value) {
        this.value = value;
    }
}
