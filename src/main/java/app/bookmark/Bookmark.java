/*
 * Immutable value for one bookmark row: id, file URI and name, page index and timestamp, all fixed
 * at construction. BookmarkQueryCallable builds instances from cursor rows, and
 * BookmarkDaoCallable's kind 0 passes one to the insertion adapter. Equality and hashing take in
 * every field, so two bookmarks for the same page differ when their ids or timestamps differ.
 */
package app.bookmark;

public final class Bookmark {
    public final int id;
    public final String fileUri;
    public final String fileName;
    public final int pageIndex;
    public final long timestamp;

    public Bookmark(int id, String fileUri, String fileName, int pageIndex, long timestamp) {
        i6.f_2.f(fileUri, "fileUri");
        i6.f_2.f(fileName, "fileName");
        this.id = id;
        this.fileUri = fileUri;
        this.fileName = fileName;
        this.pageIndex = pageIndex;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Bookmark)) {
            return false;
        }
        Bookmark bookmarkVar = (Bookmark) other;
        if (this.id != bookmarkVar.id) {
            return false;
        }
        if (!i6.f_2.a(this.fileUri, bookmarkVar.fileUri)) {
            return false;
        }
        if (!i6.f_2.a(this.fileName, bookmarkVar.fileName)) {
            return false;
        }
        if (this.pageIndex != bookmarkVar.pageIndex) {
            return false;
        }
        return this.timestamp == bookmarkVar.timestamp;
    }

    @Override
    public final int hashCode() {
        // Folds the five fields in with the multiplier 31, id innermost and timestamp added last
        // without scaling, matching the fields equals compares.
        return Long.hashCode(this.timestamp) + (Integer.hashCode(this.pageIndex)
                + android.support.v4.media.e_2.e(this.fileName,
                android.support.v4.media.e_2.e(this.fileUri, Integer.hashCode(this.id) * 31, 31), 31)) * 31;
    }

    @Override
    public final String toString() {
        return "Bookmark(id=" + this.id + ", fileUri=" + this.fileUri + ", fileName=" + this.fileName + ", pageIndex=" + this.pageIndex + ", timestamp=" + this.timestamp + ")";
    }
}
