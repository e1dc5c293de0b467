package kf;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for Readium's Decoration.Style.Highlight (a parcelable tint). */
public final class b_2 implements Parcelable {
    public final int tint;

    public b_2(int tint) {
        this.tint = tint;
    }

    public static final Parcelable.Creator<b_2> CREATOR = new Parcelable.Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel parcel) {
            return new b_2(parcel.readInt());
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(tint);
    }
}
