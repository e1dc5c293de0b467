package plugins;

/** BodyProgress's interceptor steps (kind 0: observe the request body; 1: observe the response). */
public final class BodyProgressStep {
    public final int kind;
    public final Object continuation;

    public BodyProgressStep(int kind, Object continuation) {
        this.kind = kind;
        this.continuation = continuation;
    }
}
