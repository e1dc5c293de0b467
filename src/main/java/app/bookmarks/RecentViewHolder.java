/*
 * Row holder that looks up the three child views of a recent-document row once, when the holder is
 * created, and keeps the adapter the row belongs to.
 */
package app.bookmarks;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.example.accessiblereader.R;

/**
 * Holds the views of one recent-document row.
 */
public final class RecentViewHolder extends r1.v1_2 {
    public final BookmarkAdapter adapter;
    public final TextView fileName;
    public final TextView date;
    public final Button deleteButton;

    /**
     * Each findViewById result is null-checked, so a row layout that lacks tvRecentFileName,
     * tvRecentDate or btnDeleteRecent throws here.
     */
    public RecentViewHolder(BookmarkAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View fileNameView = view.findViewById(R.id.tvRecentFileName);
        Intrinsics.checkNotNullExpressionValue(fileNameView, "findViewById(...)");
        this.fileName = (TextView) fileNameView;
        View dateView = view.findViewById(R.id.tvRecentDate);
        Intrinsics.checkNotNullExpressionValue(dateView, "findViewById(...)");
        this.date = (TextView) dateView;
        View deleteView = view.findViewById(R.id.btnDeleteRecent);
        Intrinsics.checkNotNullExpressionValue(deleteView, "findViewById(...)");
        this.deleteButton = (Button) deleteView;
    }
}
