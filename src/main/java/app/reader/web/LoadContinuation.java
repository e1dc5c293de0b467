package app.reader.web;

public final class LoadContinuation extends i6.c_2 {
    public Object input;
    public int state;

    public final HttpEngine host;
    public HttpEngine reader;
    public kotlin.coroutines.CoroutineContext context;
    public j5.e_2 session;
    public t5.b_2 locator;

    public LoadContinuation(HttpEngine host, g6.e_2 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // The arguments are null on resume. The saved fields carry the state, and the sign bit
        // flags the call as resumed.
        this.state |= Integer.MIN_VALUE;
        return host.executeRequest(null, null, null, null, this);
    }
}
