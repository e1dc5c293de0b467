/*
 * A coroutine body that removes one bookmark row by its id and picks the DAO by whether the
 * bookmark carries an EPUB locator. It finishes in a single pass without suspending, and create
 * makes a fresh copy for each run.
 */
package app.bookmarks;

import app.bookmark.SingleBindCallable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Deletes one bookmark by its id, off the main thread: an EPUB position from epub_bookmarks,
 * any other bookmark from bookmarks. The lists update through their Room flows.
 */
public final class DeleteBookmarkTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookmarkListItem bookmark;
    public final AllBookmarksViewModel viewModel;

    public DeleteBookmarkTask(BookmarkListItem bookmark, AllBookmarksViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.bookmark = bookmark;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeleteBookmarkTask(bookmark, viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DeleteBookmarkTask) create(p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        io.ktor.utils.io.internal.q_2.G0(result);
        // The locator decides the table. An item built from epub_bookmarks has epubLocatorJson set
        // and is deleted with kind 1, while a page bookmark has it null and uses kind 0. The two
        // tables number their ids separately, so the table must be chosen.
        if (bookmark.epubLocatorJson != null) {
            // call() runs synchronously on the current thread, and its return value is ignored.
            new SingleBindCallable(bookmark.bookmarkId, 1, viewModel.epubBookmarkDao).call();
        } else {
            new SingleBindCallable(bookmark.bookmarkId, 0, viewModel.bookmarkDao).call();
        }
        return kotlin.Unit.INSTANCE;
    }
}
