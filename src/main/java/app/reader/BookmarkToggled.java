/*
 * Reader event carrying a bookmark on/off flag, with equality, hashing and string form based only
 * on that flag.
 */
package app.reader;

public final class BookmarkToggled extends ReaderEvent {
    public final boolean isBookmarked;

    public BookmarkToggled(boolean isBookmarked) {
        this.isBookmarked = isBookmarked;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BookmarkToggled) && this.isBookmarked == ((BookmarkToggled) obj).isBookmarked;
    }

    public int hashCode() {
        // Agrees with equals: the two possible flag values give the only two hash codes.
        return Boolean.hashCode(this.isBookmarked);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BookmarkToggled(isBookmarked=");
        sb.append(this.isBookmarked);
        sb.append(')');
        return sb.toString();
    }
}
