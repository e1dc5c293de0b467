package app.bookmarks;

import app.bookmark.EpubBookmark;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * R8-merged suspend lambda chosen by kind: 0 the bookmarks view model's combine step (the rows of
 * bookmarks and of epub_bookmarks as one list of BookmarkListItem items, newest first), 2 Ktor
 * ContentNegotiation's response transform.
 */
public final class BookmarkMerger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Object owner;
    public final Continuation continuation;
    public final int kind;
    public Object first;
    public Object second;

    public BookmarkMerger(Object owner, Continuation continuation, int kind) {
        super(3, continuation);
        this.owner = owner;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BookmarkMerger(owner, completion, kind);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        BookmarkMerger merger = new BookmarkMerger(owner, (Continuation) p3, kind);
        merger.first = p1;
        merger.second = p2;
        return merger.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        io.ktor.utils.io.internal.q_2.G0(result);
        switch (kind) {
            case 0: {
                ArrayList<BookmarkListItem> merged = new ArrayList<>();
                for (Object row : (List) first) {
                    app.bookmark.Bookmark page = (app.bookmark.Bookmark) row;
                    merged.add(new BookmarkListItem(page.id, page.fileUri, page.fileName, page.timestamp, page.pageIndex, null, null, 0x60));
                }
                for (Object row : (List) second) {
                    EpubBookmark position = (EpubBookmark) row;
                    merged.add(new BookmarkListItem(position.id, position.fileUri, position.fileName, position.timestamp, null, position.locatorJson, position.label, 0x10));
                }
                merged.sort((a, b) -> Long.compare(b.timestamp, a.timestamp));
                return merged;
            }
            default:
                // Ktor's response transform belongs to the HTTP client copy, which no job of the app runs.
                return kotlin.Unit.INSTANCE;
        }
    }
}
