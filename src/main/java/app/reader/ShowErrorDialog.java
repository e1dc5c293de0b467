/*
 * Reader event carrying a message string, with equality, hashing and string form based on that
 * message alone.
 */
package app.reader;

import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorDialog extends ReaderEvent {
    public final String message;

    public ShowErrorDialog(String message) {
        this.message = message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowErrorDialog)) {
            return false;
        }
        // areEqual compares messages by value and accepts null on either side.
        return Intrinsics.areEqual((Object) this.message, (Object) ((ShowErrorDialog) obj).message);
    }

    public int hashCode() {
        return this.message.hashCode();
    }

    public String toString() {
        return android.support.v4.media.e_2.m(new StringBuilder("ShowErrorDialog(message="), this.message, ")");
    }
}
