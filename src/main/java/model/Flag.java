package model;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium Accessibility.PrimaryAccessMode (inferred) */
public enum Flag {
    AUDITORY, TACTILE, TEXTUAL, VISUAL;

    public static final Parcelable.Creator<Flag> CREATOR = new ParcelCreator(6);
}
