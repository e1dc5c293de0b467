/*
 * Binds rows for one of two lists, chosen by viewType: bookmarks when it is 0, recently opened
 * documents for any other value. d inflates item_bookmark or item_recent and wraps it in the
 * matching holder, passing this adapter along. c reads the item at the given position from the
 * differ, then sets the row's text, content description and click listeners. Bookmark clicks reach
 * onItemClick or onDeleteClick through BookmarkClickListener. Both methods switch on the same
 * viewType and cast the holder and item by it, so the list contents must match the chosen type.
 */
package app.bookmarks;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.bookmark.HistoryEntry;

import app.reader.ActionClickListener;
import app.reader.TaggedClickListener;

import java.text.DateFormat;
import java.util.Date;

import r1.m0_2;
import r1.v1_2;

import com.example.accessiblereader.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class BookmarkAdapter extends m0_2
{
    /**
     * Set once in the constructor, so every holder an instance creates and binds uses the same
     * branch.
     */
    public final int viewType;
    public final Function1<Object, Object> onItemClick;
    public final Function2<Object, Object, Object> onDeleteClick;

    /**
     * viewType picks both the row layout and the item class: 0 binds BookmarkListItem rows, any other
     * value binds HistoryEntry rows, so the list contents must match.
     */
    public BookmarkAdapter(app.reader.ui.CompositeLambda onItemClick, DeleteActionHandler onDeleteClick, int viewType)
    {
        // viewType 1 gives diff kind 1, which compares history URIs; every other value, 0
        // included, gives kind 0, which compares bookmark location keys.
        super(new BookmarkDiffCallback(viewType != 1 ? 0 : 1));
        this.viewType = viewType;
        this.onItemClick = onItemClick;
        this.onDeleteClick = onDeleteClick;
    }

    @Override
    public final void c(v1_2 holder, int position)
    {
        r1.f_2 differ = this.d;
        switch (viewType)
        {
            case 0:
            {
                BookmarkViewHolder viewHolder = (BookmarkViewHolder) holder;
                // The cast holds only while the list has BookmarkListItem objects, which the
                // viewType 0 contract requires.
                BookmarkListItem bookmark = (BookmarkListItem) differ.f.get(position);

                // Set view data
                String fileName = bookmark.fileName;
                viewHolder.fileNameView.setText(fileName);

                // Determine bookmark type and display accordingly
                boolean isEpubBookmark = bookmark.epubLocatorJson != null;
                View itemView = viewHolder.a;
                Integer pageIndex = bookmark.pageIndex;
                String label = bookmark.label;
                // A bookmark with a non-null epubLocatorJson shows its label, or an empty string
                // when there is none. Any other bookmark shows a 1-based page: pageIndex 4 shows
                // page 5, and a null pageIndex counts as 0, so it shows page 1.
                String displayText = isEpubBookmark
                        ? (label == null ? "" : label)
                        : itemView.getContext().getString(R.string.page_number,
                        Integer.valueOf((pageIndex != null ? pageIndex.intValue() : 0) + 1));
                viewHolder.pageNumberView.setText(displayText);

                // The spoken description follows the same split: file name plus label for EPUB
                // bookmarks, or file name plus the same 1-based page for the rest.
                itemView.setContentDescription(isEpubBookmark
                        ? itemView.getContext().getString(R.string.epub_bookmark_content_description, fileName,
                        label != null ? label : "")
                        : itemView.getContext().getString(R.string.bookmark_content_description, fileName,
                        Integer.valueOf((pageIndex != null ? pageIndex.intValue() : 0) + 1)));

                // Set click listeners
                BookmarkAdapter adapter = viewHolder.adapter;
                // New listeners are made on every bind, so a recycled row always acts on the
                // bookmark it now shows. Kind 0 opens the item, and kind 1 goes to the delete
                // callback.
                itemView.setOnClickListener(new BookmarkClickListener(adapter, bookmark, 0));
                viewHolder.deleteButton.setOnClickListener(new BookmarkClickListener(adapter, bookmark, 1));
                return;
            }

            default:
            {
                RecentViewHolder viewHolder = (RecentViewHolder) holder;
                HistoryEntry document = (HistoryEntry) differ.f.get(position);
                String fileName = document.fileName;
                viewHolder.fileName.setText(fileName);
                View itemView = viewHolder.a;
                // The date is formatted with the first locale of the view's current configuration,
                // as a medium date with a short time.
                DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT,
                        itemView.getResources().getConfiguration().getLocales().get(0));
                // The Date constructor reads timestamp as milliseconds since the epoch.
                String formattedDate = dateFormat.format(new Date(document.timestamp));
                viewHolder.date.setText(itemView.getContext().getString(R.string.recent_opened, formattedDate));
                BookmarkAdapter adapter = viewHolder.adapter;
                itemView.setOnClickListener(new ActionClickListener(adapter, 2, document));
                viewHolder.deleteButton.setOnClickListener(new TaggedClickListener(adapter, document, viewHolder, 1));
                // The spoken description combines the file name with the same formatted date shown
                // on screen.
                itemView.setContentDescription(itemView.getContext()
                        .getString(R.string.recent_item_content_description, fileName, formattedDate));
                return;
            }
        }
    }

    @Override
    public final v1_2 d(RecyclerView parent)
    {
        switch (viewType)
        {
            case 0:
            {
                // attachToRoot is false, so the parent only supplies layout params and the
                // RecyclerView attaches the row itself.
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_bookmark, parent, false);
                // The holder keeps this adapter, so listeners built during binding can reach its
                // callbacks.
                return new BookmarkViewHolder(this, view);
            }

            default:
            {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_recent, parent, false);
                return new RecentViewHolder(this, view);
            }
        }
    }
}
