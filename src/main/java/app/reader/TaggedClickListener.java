/*
 * A click listener whose kind decides how its three stored objects are read. Kind 0 treats them as
 * a cancel button, a status label and a MainActivity, and cancels a running download. Every other
 * kind treats them as a BookmarkAdapter, a history entry and its row holder, and passes the entry
 * and the row's view to the adapter's onDeleteClick callback.
 */
package app.reader;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.bookmark.HistoryEntry;
import app.bookmarks.BookmarkAdapter;
import app.bookmarks.RecentViewHolder;

import com.example.accessiblereader.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import com.example.accessiblereader.R;

public final class TaggedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object secondary;
    public final Object owner;

    public TaggedClickListener(Object target, Object secondary, Object owner, int kind) {
        this.kind = kind;
        this.target = target;
        this.secondary = secondary;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Button cancelButton = (Button) target;
                TextView status = (TextView) secondary;
                MainActivity activity = (MainActivity) owner;
                Intrinsics.checkNotNullParameter(cancelButton, "$cancelButton");
                Intrinsics.checkNotNullParameter(status, "$status");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Disabled first, so further taps cannot repeat the request while cancelling.
                cancelButton.setEnabled(false);
                status.setText(activity.getString(R.string.download_cancelling));
                // Announced so accessibility services read the new status aloud, not just show it.
                status.announceForAccessibility(status.getText());
                h9.m1 job = activity.downloadJob;
                // With no download job set, only the button and label change.
                if (job != null) {
                    job.cancel((java.util.concurrent.CancellationException) null);
                }
                break;
            }
            default: {
                BookmarkAdapter adapter = (BookmarkAdapter) target;
                HistoryEntry entry = (HistoryEntry) secondary;
                RecentViewHolder holder = (RecentViewHolder) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(entry, "$document");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                View itemView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                // The row's itemView goes to the callback along with the entry, so the callback
                // knows which row was tapped.
                adapter.onDeleteClick.invoke(entry, itemView);
                break;
            }
        }
    }
}
