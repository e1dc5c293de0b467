/*
 * Lists four spread values and rebuilds them from a parcel by constant name.
 */
package settings;

import android.os.Parcel;
import android.os.Parcelable;

/** Readium Presentation.Spread (inferred). */
public enum Spread {
    AUTO, BOTH, NONE, LANDSCAPE;

    public static final Parcelable.Creator<Spread> CREATOR = new Parcelable.Creator<Spread>() {
        @Override
        public Spread createFromParcel(Parcel parcel) {
            // Enum valueOf throws IllegalArgumentException for an unknown name and
            // NullPointerException for null.
            return valueOf(parcel.readString());
        }

        @Override
        public Spread[] newArray(int size) {
            return new Spread[size];
        }
    };
}
