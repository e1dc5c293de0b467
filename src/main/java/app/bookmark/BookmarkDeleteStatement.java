package app.bookmark;

import k.d_2;

import androidx.room.RoomDatabase;

public final class BookmarkDeleteStatement extends d_2 {
    public final int variant;

    public BookmarkDeleteStatement(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    /**
     * Variant 0 deletes by fileUri and pageIndex, with two binds; 2 to 4 are the epub_bookmarks and
     * recent_documents DAOs' statements, with one bind. Any other value deletes by id,
     * with one bind.
     */
    @Override
    public final String d() {
        switch (variant) {
            case 0:
                return "DELETE FROM bookmarks WHERE fileUri = ? AND pageIndex = ?";
            case 2:
                return "DELETE FROM epub_bookmarks WHERE fileUri = ?";
            case 3:
                return "DELETE FROM epub_bookmarks WHERE id = ?";
            case 4:
                return "DELETE FROM recent_documents WHERE fileUri = ?";
            default:
                return "DELETE FROM bookmarks WHERE id = ?";
        }
    }
}
