package app.bookmarks;

import r1.v_2;

public final class BookmarkHeaderItem extends v_2
{
    // 0: bookmarks, 1: recent documents
    public final int kind;

    /**
     * BookmarkAdapter passes 1 only for viewType 1; every other viewType gives 0.
     */
    public BookmarkHeaderItem(int kind)
    {
        this.kind = kind;
    }
}
