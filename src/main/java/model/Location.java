package model;

import android.os.Parcelable;

/** A parcelable Readium URL. */
public interface Location extends Parcelable {
}
