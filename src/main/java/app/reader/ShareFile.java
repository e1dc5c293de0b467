/*
 * Reader event carrying a uri and its MIME type, with equality and hashing over both; neither
 * value may be null.
 */
package app.reader;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class ShareFile extends ReaderEvent {
    public final Uri uri;
    public final String mimeType;

    public ShareFile(Uri uri, String mimeType) {
        super();
        // A null uri or MIME type throws from the null check at construction, before any field is
        // set.
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.uri = uri;
        this.mimeType = mimeType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareFile)) {
            return false;
        }
        ShareFile shareFile = (ShareFile) obj;
        if (!Intrinsics.areEqual((Object) this.uri, (Object) shareFile.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.mimeType, (Object) shareFile.mimeType)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // 31 times the uri hash plus the MIME hash, over the same two fields equals compares, so
        // equal events hash alike.
        return (this.uri.hashCode() * 31) + this.mimeType.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShareFile(uri=");
        sb.append(this.uri);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(')');
        return sb.toString();
    }
}
