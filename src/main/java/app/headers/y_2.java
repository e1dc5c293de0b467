package app.headers;

/** okhttp3.Request.Builder (c = its headers builder). */
public class y_2 extends okhttp3.Request.Builder {
    public final da.p_2 c = new da.p_2(getHeaders$okhttp());
}
