/*
 * ReaderEvent carrying a toast message. equals and hashCode depend on message alone, so two events
 * with the same text compare equal and hash alike.
 */
package app.reader;

public final class ShowToast extends ReaderEvent {
    public final String message;

    public ShowToast(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowToast)) {
            return false;
        }
        return i6.f_2.a(message, ((ShowToast) obj).message);
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowToast(message=");
        sb.append(message);
        sb.append(')');
        return sb.toString();
    }
}
