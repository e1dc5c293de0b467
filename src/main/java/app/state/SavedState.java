/*
 * Saved view state that adds one enabled flag to the parent's saved state and moves both through a
 * Parcel. writeToParcel writes the parent state and then the flag as an int, and the parcel
 * constructor reads them back in that order. CREATOR rebuilds instances with or without a class
 * loader.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class SavedState extends AbsSavedState {

    public static final Parcelable.Creator<SavedState> CREATOR =
            new Parcelable.ClassLoaderCreator<SavedState>() {
                @Override
                public final SavedState createFromParcel(Parcel parcel) {
                    // Without a loader, null is passed on to the parent.
                    return new SavedState(parcel, null);
                }

                @Override
                public final SavedState createFromParcel(Parcel parcel, ClassLoader loader) {
                    return new SavedState(parcel, loader);
                }

                @Override
                public final SavedState[] newArray(int size) {
                    return new SavedState[size];
                }
            };

    public boolean enabled;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Only 1 reads as true; any other int gives false.
        enabled = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(getSuperState(), flags);
        parcel.writeInt(enabled ? 1 : 0);
    }

    /**
     * Used when saving; enabled starts false until it is set.
     */
    public SavedState(Parcelable superState) {
        super(superState);
    }
}
