package media;

import android.os.Parcel;
import android.os.Parcelable;

/** Readium MediaType: a media type string (type/subtype; parameters). */
public class MediaType {
    public static final Parcelable.Creator<MediaType> CREATOR = new Parcelable.Creator<MediaType>() {
        @Override
        public MediaType createFromParcel(Parcel parcel) {
            return new MediaType(parcel.readString());
        }

        @Override
        public MediaType[] newArray(int size) {
            return new MediaType[size];
        }
    };

    public final String string;

    public MediaType(String string) {
        this.string = string;
    }
}
