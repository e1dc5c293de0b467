package settings;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/** Readium Presentation.Fit (inferred) */
public enum Alignment {
    CONTAIN, COVER, WIDTH, HEIGHT;

    public static final Parcelable.Creator<Alignment> CREATOR = new ParcelCreator(27);
}
