/*
 * A single creator serves three types, chosen by its type code. Code 3 reads one long of epoch
 * milliseconds into a Timestamp, code 2 reads a Uri into a WebUrl, and any other code reads a Uri
 * into a UriSource. Reads must follow the same order as each type's writes.
 */
package parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.readium.r2.shared.util.Timestamp;
import org.readium.r2.shared.util.UriSource;
import org.readium.r2.shared.util.WebUrl;

/** R8-merged Parcelize creators: the type code picks the class built (2 WebUrl, 3 Timestamp, 4 UriSource). */
@SuppressWarnings("rawtypes")
public final class IndexedCreator implements Parcelable.Creator {
    public final int type;

    public IndexedCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (type == 3) {
            // The clamped Long.MAX_VALUE or Long.MIN_VALUE from writeToParcel still fits Instant's
            // range, so reading such a value back does not throw.
            return new Timestamp(new p9.e_2(java.time.Instant.ofEpochMilli(in.readLong())));
        }
        Uri uri = in.readParcelable(Uri.class.getClassLoader());
        return type == 2 ? new WebUrl(uri) : new UriSource(uri);
    }

    @Override
    public Object[] newArray(int size) {
        return type == 2 ? new WebUrl[size] : type == 3 ? new Timestamp[size] : new UriSource[size];
    }
}
