package model;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium Accessibility.Hazard (inferred): a string value */
public final class Keyword {
    public static final Parcelable.Creator<Keyword> CREATOR = new ParcelCreator(5);

    public final String value;

    public Keyword(String value) {
        this.value = value;
    }
}
