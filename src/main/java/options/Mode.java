/*
 * Two-value layout enum, fixed or reflowable, that carries a static ParcelCreator.
 */
package options;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium Presentation.Layout (inferred) */
public enum Mode {
    FIXED, REFLOWABLE;

    public static final Parcelable.Creator<Mode> CREATOR = new ParcelCreator(25);
}
