/*
 * Applies a finished document load to a DocumentViewModel as a coroutine body with no suspension
 * points. It stores the page texts, clears the bookmark set and publishes new ReaderUiState values
 * through the view model's uiState flow. A load whose documentId no longer matches
 * viewModel.generation is dropped, so only a load for the current generation changes the model.
 * Depending on showLoading, it either publishes a loading state with the app name and a loading
 * message, or publishes the state and calls showPage on a checked page index. Both paths end with
 * one more state update.
 */
package app.reader;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import com.example.accessiblereader.R;

public final class DocumentLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List pages, lastPages;
    public final long documentId;
    public final DocumentViewModel viewModel;
    public final boolean showLoading;
    /**
     * Requested start page. It is checked against the page count before use.
     */
    public final int pageIndex;
    public final List annotations;

    public DocumentLoadCoroutine(long documentId, DocumentViewModel viewModel,
                                 List pages, int pageIndex, boolean showLoading,
                                 List lastPages, List annotations,
                                 Continuation continuation) {
        super(2, continuation);
        this.documentId = documentId;
        this.viewModel = viewModel;
        this.pages = pages;
        this.pageIndex = pageIndex;
        this.showLoading = showLoading;
        this.lastPages = lastPages;
        this.annotations = annotations;
    }

    /**
     * Builds a fresh instance with the same captured values and the given continuation. The first
     * argument is not kept, since the body uses no scope.
     */
    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new DocumentLoadCoroutine(documentId, viewModel, pages, pageIndex, showLoading,
                lastPages, annotations, continuation);
    }

    /**
     * Entry point for a launch: it makes a new instance for this call and runs its body at once,
     * with Unit as the resumed value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DocumentLoadCoroutine) create((CoroutineScope) obj,
                (Continuation<? super Unit>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        io.ktor.utils.io.internal.q_2.G0(result);
        // If the view model's generation differs from this load's documentId, the results are
        // discarded and no state changes.
        if (documentId != viewModel.generation) {
            return Unit.INSTANCE;
        }
        viewModel.pageTexts = pages;
        // Bookmarks are cleared whenever new pages are stored, so marks tied to an older page list
        // are not kept.
        viewModel.bookmarkedPages.clear();
        int targetPage = pageIndex;
        // Any index outside 0..size-1 falls back to the first page. With 5 pages, 3 stays 3, while
        // 5 or -1 become 0. With no pages at all, every index becomes 0.
        int resolvedPage = (targetPage >= 0 && targetPage < viewModel.pageTexts.size()) ? targetPage : 0;
        if (showLoading) {
            kotlinx.coroutines.flow.MutableStateFlow flow = viewModel.uiState;
            // Read, copy, compareAndSet loop: if another writer replaces the state between
            // getValue and compareAndSet, the copy is rebuilt from the newer value and retried, so
            // a concurrent update is not overwritten.
            while (true) {
                Object previous = flow.getValue();
                ReaderUiState currentState = (ReaderUiState) previous;
                int pageCount = viewModel.pageTexts.size();
                boolean hasPages = !lastPages.isEmpty();
                List<String> initial = w6.e0_2.e0(
                        viewModel.getApplication().getString(R.string.loading_document));
                String alertTitle = viewModel.getApplication().getString(R.string.app_name);
                Intrinsics.checkNotNull(alertTitle);
                ReaderUiState newState = ReaderUiState.copy(
                        currentState, initial, 0, pageCount,
                        false, false, false, false, false,
                        alertTitle, false, null, null,
                        false, false, false, true, false,
                        lastPages, hasPages, annotations, null, 1146608);
                if (flow.compareAndSet(previous, newState)) break;
            }
        } else {
            kotlinx.coroutines.flow.MutableStateFlow flow = viewModel.uiState;
            while (true) {
                Object previous = flow.getValue();
                ReaderUiState currentState = (ReaderUiState) previous;
                boolean hasPages = !lastPages.isEmpty();
                ReaderUiState newState = ReaderUiState.copy(
                        currentState, null, 0, 0,
                        false, false, false, false, false,
                        null, false, null, null,
                        false, false, false, false, false,
                        lastPages, hasPages, annotations, null, 1179647);
                if (flow.compareAndSet(previous, newState)) break;
            }
            // The page is shown only after the new state has been published.
            viewModel.showPage(resolvedPage);
        }
        // Runs after either branch, with the same retry loop.
        kotlinx.coroutines.flow.MutableStateFlow flow = viewModel.uiState;
        while (true) {
            Object previous = flow.getValue();
            ReaderUiState currentState = (ReaderUiState) previous;
            ReaderUiState newState = ReaderUiState.copy(
                    currentState, null, 0, 0,
                    false, false, false, false, false,
                    null, false, null, null,
                    false, false, false, false, false,
                    null, false, null, null, 1048575);
            if (flow.compareAndSet(previous, newState)) break;
        }
        return Unit.INSTANCE;
    }
}
