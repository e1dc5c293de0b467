package app.bookmarks;

/**
 * R8-merged suspend lambda chosen by kind: 0 the bookmarks view model's combine step (HOME fills
 * it), 2 Ktor ContentNegotiation's response transform. Skeleton: the constructor the callers use.
 */
public final class BookmarkMerger {
    public final Object owner;
    public final g6.e_2 continuation;
    public final int kind;

    public BookmarkMerger(Object owner, g6.e_2 continuation, int kind) {
        this.owner = owner;
        this.continuation = continuation;
        this.kind = kind;
    }
}
