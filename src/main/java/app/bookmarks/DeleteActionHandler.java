/*
 * The delete callback for both lists. Kind 0 expects a BookmarksFragment and a BookmarkListItem,
 * and kind 1 expects a RecentFragment and a HistoryEntry; the second argument is the clicked view.
 * Both kinds read confirm_delete_bookmark from the ReaderPrefs preferences, so a single setting
 * controls bookmarks and history alike. When it is true, they build a dialog whose positive button
 * is a DeleteConfirmListener carrying the same item and view. When it is false, they start the
 * deletion task with Dispatchers.IO and announce on the view. The default branch returns a
 * Boolean, not Unit.
 */
package app.bookmarks;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.a1_2;

import app.bookmark.HistoryEntry;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.example.accessiblereader.R;

/**
 * Kind 0 handles BookmarkListItem deletes, kind 1 HistoryEntry deletes, and other kinds compare two
 * values; the argument and context types must match kind.
 */
public final class DeleteActionHandler extends Lambda<Object> implements Function2<Object, Object, Object>
{
    public final int kind;
    public final Object context;
    public final Object anchor;

    public DeleteActionHandler(Object context, int kind, Object anchor)
    {
        // The 2 is the arity of the Function2 this lambda implements.
        super(2);
        this.kind = kind;
        this.context = context;
        this.anchor = anchor;
    }

    @Override
    public final Object invoke(Object first, Object second)
    {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        switch (kind)
        {
            case 0:
            {
                BookmarkListItem bookmark = (BookmarkListItem) first;
                BookmarksFragment fragment = (BookmarksFragment) context;

                // The preference defaults to true, so a confirmation dialog appears unless the
                // setting was stored as false.
                if (fragment.requireContext().getSharedPreferences("ReaderPrefs", Context.MODE_PRIVATE).getBoolean("confirm_delete_bookmark", true))
                {
                    // Show a confirmation dialog
                    g.h_2 builder = new g.h_2(fragment.requireContext()).setTitle(fragment.getString(R.string.remove_bookmark));
                    builder.a.f = fragment.getString(R.string.bookmark_delete_confirmation);
                    g.h_2 confirmBuilder = builder.setPositiveButton(R.string.delete,
                            new DeleteConfirmListener(fragment, bookmark, (View) second, 0));
                    g.d_2 params = confirmBuilder.a;
                    params.i = fragment.getString(R.string.cancel_btn);
                    params.j = null;
                    confirmBuilder.b();
                }
                else
                {
                    // Delete directly without confirmation
                    AllBookmarksViewModel viewModel = fragment.viewModel;
                    // The task gets the bookmark and view model, and the IO dispatcher keeps the
                    // deletion off the main thread.
                    we.b_2.E0(a1_2.x(viewModel), Dispatchers.getIO(), null, new DeleteBookmarkTask(bookmark, viewModel, null), 2);
                    ((View) second).announceForAccessibility(fragment.getString(R.string.bookmark_deleted));
                }
                // Both the dialog path and the direct path return Unit.
                return unit;
            }

            case 1:
            {
                HistoryEntry document = (HistoryEntry) first;
                RecentFragment fragment = (RecentFragment) context;

                // The same bookmark preference key also controls history deletes.
                if (fragment.requireContext().getSharedPreferences("ReaderPrefs", Context.MODE_PRIVATE).getBoolean("confirm_delete_bookmark", true))
                {
                    // Show a confirmation dialog
                    g.h_2 builder = new g.h_2(fragment.requireContext());
                    builder.a(R.string.history_delete_title);
                    builder.a.f = fragment.getString(R.string.history_delete_confirmation);
                    g.h_2 confirmBuilder = builder.setPositiveButton(R.string.delete,
                            new DeleteConfirmListener(fragment, document, (View) second, 1));
                    g.d_2 params = confirmBuilder.a;
                    params.i = fragment.getString(R.string.cancel_btn);
                    params.j = null;
                    confirmBuilder.b();
                }
                else
                {
                    // Delete directly without confirmation
                    RecentDocumentsViewModel viewModel = fragment.viewModel;
                    // Note the argument order: the view model comes before the item here, the
                    // reverse of DeleteBookmarkTask.
                    we.b_2.E0(a1_2.x(viewModel), Dispatchers.getIO(), null, new DeleteHistoryEntryTask(viewModel, document, null), 2);
                    ((View) second).announceForAccessibility(fragment.getString(R.string.history_item_deleted));
                }
                return unit;
            }

            default:
            {
                f7.l_2 left = (f7.l_2) first;
                f7.l_2 right = (f7.l_2) second;
                // context and anchor serve here as the two reference values, cast to a different
                // type than in the delete kinds.
                return i6.f_2.a(left, (f7.b_2) context) && i6.f_2.a(right, (f7.b_2) anchor);
            }
        }
    }
}
