/*
 * Four fixed modes. The enum also exposes a Parcelable creator from the shared ParcelCreator.
 */
package model;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium Accessibility.PrimaryAccessMode (inferred) */
public enum PrimaryAccessMode {
    AUDITORY, TACTILE, TEXTUAL, VISUAL;

    public static final Parcelable.Creator<PrimaryAccessMode> CREATOR = new ParcelCreator(6);
}
