package model;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium LocalizedString.Translation (inferred): a string */
public final class Value {
    public static final Parcelable.Creator<Value> CREATOR = new ParcelCreator(14);

    public final String value;

    public Value(String value) {
        this.value = value;
    }
}
