package settings;

import android.os.Parcel;
import android.os.Parcelable;

/** Readium Presentation.Spread (inferred). */
public enum Style {
    AUTO, BOTH, NONE, LANDSCAPE;

    public static final Parcelable.Creator<Style> CREATOR = new Parcelable.Creator<Style>() {
        @Override
        public Style createFromParcel(Parcel parcel) {
            return valueOf(parcel.readString());
        }

        @Override
        public Style[] newArray(int size) {
            return new Style[size];
        }
    };
}
