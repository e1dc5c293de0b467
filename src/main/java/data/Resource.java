package data;

import android.os.Parcelable;

/** A parcelable Readium href (the URL a link or locator points at). */
public interface Resource extends Parcelable {
}
