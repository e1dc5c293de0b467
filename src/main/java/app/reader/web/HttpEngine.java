package app.reader.web;

/** Ktor's OkHttpEngine (io.ktor.client.engine.okhttp): the two suspend calls its continuations resume. */
public abstract class HttpEngine {
    /** The client every engine starts from (newBuilder of a default OkHttpClient). */
    public static final kotlin.Lazy clientPrototype = kotlin.LazyKt.lazy(() -> new da.w_2(new app.headers.ClientSettings()));

    /** The engine's OkHttpConfig. */
    public Object config;

    public abstract Object execute(j5.e_2 data, g6.e_2 continuation);

    public abstract Object executeRequest(Object client, j5.e_2 data, g6.j_2 callContext, t5.b_2 requestData,
            g6.e_2 continuation);
}
