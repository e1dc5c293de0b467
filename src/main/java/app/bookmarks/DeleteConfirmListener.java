/*
 * The positive-button action of the delete dialogs built by DeleteActionHandler. It repeats that
 * handler's no-confirmation path: it starts the matching deletion task with Dispatchers.IO, then
 * announces the result on the saved view. The fragment, item and row view are captured when the
 * dialog is built, and the dialog and which arguments are not read.
 */
package app.bookmarks;

import android.content.DialogInterface;
import android.view.View;

import androidx.lifecycle.a1_2;

import app.bookmark.HistoryEntry;

import androidx.fragment.app.Fragment;

import kotlinx.coroutines.Dispatchers;

import com.example.accessiblereader.R;

/**
 * Positive-button handler of the delete dialogs: kind 0 deletes a BookmarkListItem, any other kind a
 * HistoryEntry, so fragment and item types must match kind.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener
{
    public final int kind;
    public final Fragment fragment;
    /**
     * Either a BookmarkListItem or a HistoryEntry, as kind requires.
     */
    public final Object item;
    /**
     * The view whose delete click opened the dialog; it carries the announcement.
     */
    public final View view;

    public DeleteConfirmListener(Fragment fragment, Object item, View view, int kind)
    {
        this.kind = kind;
        this.fragment = fragment;
        this.item = item;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        switch (kind)
        {
            case 0:
            {
                BookmarksFragment bookmarksFragment = (BookmarksFragment) fragment;
                BookmarkListItem bookmark = (BookmarkListItem) item;
                AllBookmarksViewModel viewModel = bookmarksFragment.viewModel;
                // The deletion runs on the IO dispatcher in the same way as the direct delete in
                // DeleteActionHandler.
                we.b_2.E0(a1_2.x(viewModel), Dispatchers.getIO(), null, new DeleteBookmarkTask(bookmark, viewModel, null), 2);
                // The accessibility announcement is made once the task has been started.
                view.announceForAccessibility(bookmarksFragment.getString(R.string.bookmark_deleted));
                return;
            }

            default:
            {
                RecentFragment recentFragment = (RecentFragment) fragment;
                HistoryEntry document = (HistoryEntry) item;
                RecentDocumentsViewModel viewModel = recentFragment.viewModel;
                // Here the view model is passed before the history entry, which matches
                // DeleteHistoryEntryTask's parameter order.
                we.b_2.E0(a1_2.x(viewModel), Dispatchers.getIO(), null, new DeleteHistoryEntryTask(viewModel, document, null), 2);
                view.announceForAccessibility(recentFragment.getString(R.string.history_item_deleted));
                return;
            }
        }
    }
}
