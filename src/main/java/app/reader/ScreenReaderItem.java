/*
 * Value type for one item with text, an optional href and a heading flag. Equality and hashing
 * cover all three fields, and a null href is allowed.
 */
package app.reader;

import app.parcel.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenReaderItem {
    public final boolean heading;
    /**
     * May be null. ActionClickListener kind 0 puts it into a script that clicks the matching link.
     */
    public final String href;
    public final String text;

    public ScreenReaderItem(String text, String href, boolean heading) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.heading = heading;
        this.href = href;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenReaderItem)) {
            return false;
        }
        ScreenReaderItem screenReaderItem = (ScreenReaderItem) obj;
        if (!Intrinsics.areEqual((Object) this.text, (Object) screenReaderItem.text)) {
            return false;
        }
        if (this.heading != screenReaderItem.heading) {
            return false;
        }
        // areEqual treats two null hrefs as equal.
        if (!Intrinsics.areEqual((Object) this.href, (Object) screenReaderItem.href)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.text.hashCode() * 31;
        result = HashUtils.combineBooleanHash(this.heading, result, 31);
        String str = this.href;
        // A null href adds 0 to the hash, so an item without a link still hashes without error.
        return result + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return android.support.v4.media.e_2.m(new StringBuilder("ScreenReaderItem(text=").append(this.text).append(", heading=")
                .append(this.heading).append(", href="), this.href, ")");
    }
}
