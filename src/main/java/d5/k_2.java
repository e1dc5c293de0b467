package d5;

/** An R8-merged lambda; the tree builds only kind 5 (Readium's onResourceLoadFailed forwarder), which nothing calls. */
public final class k_2 {
    public final Object target;
    public final int kind;

    public k_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
