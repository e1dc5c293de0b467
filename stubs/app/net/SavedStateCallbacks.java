/*
 * Rebuilds SavedState from a parcel with the given loader.
 */
package app.net;

import android.os.Parcel;

import androidx.core.os.ParcelableCompatCreatorCallbacks;

import reader.fragments.SavedState;

/** Stands in for the creator callbacks of Readium's R2RTLViewPager.SavedState. */
public final class SavedStateCallbacks implements ParcelableCompatCreatorCallbacks<SavedState> {
    @Override
    public SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new SavedState(in, loader);
    }

    @Override
    public SavedState[] newArray(int size) {
        return new SavedState[size];
    }
}
