package model;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium Accessibility.Certification-style string value (inferred) */
public final class Tag {
    public static final Parcelable.Creator<Tag> CREATOR = new ParcelCreator(1);

    public final String value;

    public Tag(String value) {
        this.value = value;
    }
}
