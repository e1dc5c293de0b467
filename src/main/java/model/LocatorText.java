/*
 * Holds three strings fixed at construction, none of them checked, so any may be null. Its
 * Parcelable creator is the shared ParcelCreator, built with this class's own number.
 */
package model;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium Locator.Text (inferred): before, highlight, after */
public final class LocatorText {
    public static final Parcelable.Creator<LocatorText> CREATOR = new ParcelCreator(17);

    public final String first;
    public final String second;
    public final String third;

    public LocatorText(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
