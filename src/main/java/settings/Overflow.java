/*
 * Lists the three overflow values and gives them a Parcelable creator from ParcelCreator.
 */
package settings;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium Presentation.Overflow (inferred) */
public enum Overflow {
    AUTO, PAGINATED, SCROLLED;

    public static final Parcelable.Creator<Overflow> CREATOR = new ParcelCreator(29);
}
