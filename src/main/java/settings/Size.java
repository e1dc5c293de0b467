package settings;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium Presentation.Overflow (inferred) */
public enum Size {
    AUTO, PAGINATED, SCROLLED;

    public static final Parcelable.Creator<Size> CREATOR = new ParcelCreator(29);
}
