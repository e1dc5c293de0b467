/*
 * A click handler for a bookmark row. Kind 0 passes the bookmark to the adapter's onItemClick, and
 * any other kind passes the bookmark and the clicked view to onDeleteClick.
 */
package app.bookmarks;

import android.view.View;

public final class BookmarkClickListener implements View.OnClickListener
{
    public final int kind;
    public final BookmarkAdapter adapter;
    public final BookmarkListItem bookmark;

    public BookmarkClickListener(BookmarkAdapter adapter, BookmarkListItem bookmark, int kind)
    {
        this.kind = kind;
        this.adapter = adapter;
        this.bookmark = bookmark;
    }

    @Override
    public final void onClick(View v)
    {
        switch (kind)
        {
            case 0:
                adapter.onItemClick.invoke(bookmark);
                return;

            default:
                // The clicked view goes along so the delete handler can make its accessibility
                // announcement on that view.
                adapter.onDeleteClick.invoke(bookmark, v);
                return;
        }
    }
}
