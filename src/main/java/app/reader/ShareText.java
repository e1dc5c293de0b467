/*
 * Reader event carrying one non-null text, with equality, hashing and string form based on that
 * text alone.
 */
package app.reader;

import kotlin.jvm.internal.Intrinsics;

public final class ShareText extends ReaderEvent {
    public final String text;

    public ShareText(String text) {
        super();
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareText)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.text, (Object) ((ShareText) obj).text);
    }

    public int hashCode() {
        // Uses the string's own hash, so texts that equals treats as equal hash alike.
        return this.text.hashCode();
    }

    public String toString() {
        return android.support.v4.media.e_2.m(new StringBuilder("ShareText(text="), this.text, ")");
    }
}
