package settings;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium Presentation.Orientation (inferred) */
public enum Spacing {
    AUTO, LANDSCAPE, PORTRAIT;

    public static final Parcelable.Creator<Spacing> CREATOR = new ParcelCreator(28);
}
