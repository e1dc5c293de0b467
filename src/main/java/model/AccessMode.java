package model;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium Accessibility.AccessMode (inferred, from its place in Accessibility): a string value */
public final class AccessMode {
    public static final Parcelable.Creator<AccessMode> CREATOR = new ParcelCreator(1);

    public final String value;

    public AccessMode(String value) {
        this.value = value;
    }
}
