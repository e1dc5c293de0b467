package d5;

/** An R8-merged lambda; the tree builds only kind 5 (Readium's onResourceLoadFailed forwarder), which nothing calls. */
public final class k_2 {

    public k_2(Object target, int kind) {
    }
}
