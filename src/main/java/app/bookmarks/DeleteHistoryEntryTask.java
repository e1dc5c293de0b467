/*
 * A two-state coroutine body that asks RecentBookRemover to remove one HistoryEntry and then
 * finishes with Unit. label records progress: 0 on first entry, 1 once removal has started.
 */
package app.bookmarks;

import app.bookmark.HistoryEntry;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Removes one recent document (RecentBookRemover), started off the main thread by the delete button. */
public final class DeleteHistoryEntryTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final RecentDocumentsViewModel viewModel;
    public final HistoryEntry entry;

    public DeleteHistoryEntryTask(RecentDocumentsViewModel viewModel, HistoryEntry entry, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.entry = entry;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeleteHistoryEntryTask(viewModel, entry, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DeleteHistoryEntryTask) create(p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        io.ktor.utils.io.internal.q_2.G0(result);
        // label becomes 1 before the call, so if the removal suspends and later resumes,
        // invokeSuspend returns Unit without removing the entry twice.
        if (label == 0) {
            label = 1;
            Object removed = new RecentBookRemover(viewModel).remove(entry, this);
            // A suspended removal hands the marker up the stack, and the coroutine machinery calls
            // invokeSuspend again when the removal completes.
            if (removed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return removed;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
