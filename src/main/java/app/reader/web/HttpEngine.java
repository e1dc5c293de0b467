package app.reader.web;

import kotlin.coroutines.Continuation;

/** Ktor's OkHttpEngine (io.ktor.client.engine.okhttp): the two suspend calls its continuations resume. */
public abstract class HttpEngine {
    /** The client every engine starts from (newBuilder of a default OkHttpClient). */
    public static final kotlin.Lazy clientPrototype = kotlin.LazyKt.lazy(() -> new da.w_2(new app.headers.ClientSettings()));

    /** The engine's OkHttpConfig. */
    public Object config;

    public abstract Object execute(j5.e_2 data, Continuation continuation);

    public abstract Object executeRequest(Object client, j5.e_2 data, kotlin.coroutines.CoroutineContext callContext, t5.b_2 requestData,
            Continuation continuation);
}
