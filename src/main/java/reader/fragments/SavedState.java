/*
 * Parcelable pager state that pairs a parent state with a position. writeToParcel writes the
 * parent state first and the int second, and the Parcel constructor must read them back in that
 * same order.
 */
package reader.fragments;

import android.os.Parcel;
import android.os.Parcelable;

import app.net.SavedStateCallbacks;

import compat.CompatCreator;

import pager.PagerState;

public final class SavedState implements Parcelable {
    public final Parcelable superState;
    public final int position;

    public SavedState(Parcel parcel, ClassLoader loader) {
        // Without a loader, the parent state is read with the class loader of SavedState.
        Parcelable parcelable = parcel.readParcelable(loader == null
                ? SavedState.class.getClassLoader() : loader);

        this.superState = parcelable;
        this.position = parcel.readInt();
    }

    public SavedState(PagerState superState, int position) {
        this.superState = superState;
        this.position = position;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(superState, flags);
        parcel.writeInt(position);
    }

    public static final Parcelable.Creator<SavedState> CREATOR;

    static {
        SavedStateCallbacks callbacks = new SavedStateCallbacks();
        CREATOR = new CompatCreator(callbacks);
    }
}
