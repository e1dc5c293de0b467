package plugins;

/** HttpPlainText's interceptor steps (0: write a text body, 1: read one). */
public final class PlainTextStep {
    public final PlainText plainText;
    public final Object continuation;
    public final int kind;

    public PlainTextStep(PlainText plainText, Object continuation, int kind) {
        this.plainText = plainText;
        this.continuation = continuation;
        this.kind = kind;
    }
}
