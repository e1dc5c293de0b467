/*
 * Enumerates four progression directions plus AUTO, and exposes a static ParcelCreator for the
 * enum.
 */
package model;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium ReadingProgression (inferred) */
public enum ReadingProgression {
    LTR, RTL, TTB, BTT, AUTO;

    public static final Parcelable.Creator<ReadingProgression> CREATOR = new ParcelCreator(22);
}
