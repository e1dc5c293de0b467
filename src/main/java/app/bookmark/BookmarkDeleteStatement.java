package app.bookmark;

import k.d_2;

import app.changelog.e0_2;

public final class BookmarkDeleteStatement extends d_2 {
    public final int variant;

    public BookmarkDeleteStatement(e0_2 database, int variant) {
        super(database);
        this.variant = variant;
    }

    /**
     * Variant 0 deletes by fileUri and pageIndex, with two binds. Any other value deletes by id,
     * with one bind.
     */
    @Override
    public final String d() {
        switch (variant) {
            case 0:
                return "DELETE FROM bookmarks WHERE fileUri = ? AND pageIndex = ?";
            default:
                return "DELETE FROM bookmarks WHERE id = ?";
        }
    }
}
