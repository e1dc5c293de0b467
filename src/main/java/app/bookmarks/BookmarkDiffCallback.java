package app.bookmarks;

import r1.v_2;

public final class BookmarkDiffCallback extends v_2
{
    // 0: bookmarks, 1: recent documents
    public final int kind;

    /**
     * BookmarkAdapter passes 1 only for viewType 1; every other viewType gives 0.
     */
    public BookmarkDiffCallback(int kind)
    {
        this.kind = kind;
    }

    /** The same bookmark (by its location key) or the same recent document (by its URI). */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (kind == 0) {
            return ((BookmarkListItem) oldItem).getLocationKey().equals(((BookmarkListItem) newItem).getLocationKey());
        }
        return ((app.bookmark.HistoryEntry) oldItem).uri.equals(((app.bookmark.HistoryEntry) newItem).uri);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
