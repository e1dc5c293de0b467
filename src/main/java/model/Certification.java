/*
 * Holds three strings fixed at construction, none of them checked, so any may be null. Its
 * Parcelable creator is the shared ParcelCreator, built with this class's own number.
 */
package model;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium Accessibility.Certification (inferred): three strings */
public final class Certification {
    public static final Parcelable.Creator<Certification> CREATOR = new ParcelCreator(2);

    public final String first;
    public final String second;
    public final String third;

    public Certification(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
