/*
 * Creates the objects read back from a parcel for a remote callback: each parcel becomes a
 * RemoteCallbackData, and arrays are typed to match.
 */
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;
import remote.RemoteCallbackData;

/** R8-merged Parcelable.Creator chosen by mode; mode 4 creates the ResultReceiver (remote.RemoteCallbackData). */
@SuppressWarnings("rawtypes")
public final class a_2 implements Parcelable.Creator {
    public final int mode;

    public a_2(int mode) {
        this.mode = mode;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // The parcel is read by RemoteCallbackData's own parcel constructor.
        return new RemoteCallbackData(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new RemoteCallbackData[size];
    }
}
