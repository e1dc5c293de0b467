package model;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium Publication.Profile (inferred): a string value */
public final class Category {
    public static final Parcelable.Creator<Category> CREATOR = new ParcelCreator(20);

    public final String value;

    public Category(String value) {
        this.value = value;
    }
}
