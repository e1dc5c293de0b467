/*
 * A row holder for the item_bookmark layout. It finds the file name text, page text and delete
 * button once, when it is built, and keeps the adapter so the adapter's binding code can attach
 * listeners that reach its callbacks.
 */
package app.bookmarks;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import r1.v1_2;

import com.example.accessiblereader.R;

public final class BookmarkViewHolder extends v1_2
{
    public final BookmarkAdapter adapter;
    public final TextView fileNameView;
    public final TextView pageNumberView;
    public final Button deleteButton;

    public BookmarkViewHolder(BookmarkAdapter adapter, View view)
    {
        super(view);
        this.adapter = adapter;
        // These ids must exist in the inflated layout; otherwise findViewById returns null and
        // binding will fail.
        fileNameView = view.findViewById(R.id.tvFileName);
        pageNumberView = view.findViewById(R.id.tvPageNumber);
        deleteButton = view.findViewById(R.id.btnDeleteBookmark);
    }
}
