package model;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium Accessibility.Feature (inferred): a string value */
public final class Label {
    public static final Parcelable.Creator<Label> CREATOR = new ParcelCreator(4);

    public final String value;

    public Label(String value) {
        this.value = value;
    }
}
