/*
 * Lists the three orientation values, auto, landscape and portrait, with a Parcelable creator from
 * ParcelCreator.
 */
package settings;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium Presentation.Orientation (inferred) */
public enum Orientation {
    AUTO, LANDSCAPE, PORTRAIT;

    public static final Parcelable.Creator<Orientation> CREATOR = new ParcelCreator(28);
}
