package compat;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.os.ParcelableCompatCreatorCallbacks;

/** androidx.core's ParcelableCompat creator: a ClassLoaderCreator over ParcelableCompatCreatorCallbacks. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CompatCreator implements Parcelable.ClassLoaderCreator {
    private final ParcelableCompatCreatorCallbacks callbacks;

    public CompatCreator(ParcelableCompatCreatorCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return callbacks.createFromParcel(in, null);
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        return callbacks.createFromParcel(in, loader);
    }

    @Override
    public Object[] newArray(int size) {
        return callbacks.newArray(size);
    }
}
