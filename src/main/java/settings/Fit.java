/*
 * Lists the four fit values and gives them a Parcelable creator from ParcelCreator.
 */
package settings;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium Presentation.Fit (inferred) */
public enum Fit {
    CONTAIN, COVER, WIDTH, HEIGHT;

    public static final Parcelable.Creator<Fit> CREATOR = new ParcelCreator(27);
}
