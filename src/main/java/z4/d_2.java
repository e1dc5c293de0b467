package z4;

/** Ktor HttpClient (E = its engine, whose D closes it with a cause). */
public final class d_2 {
    public Engine E;

    /** HttpClientEngine (D = close with a cause). */
    public interface Engine {
        void D(Object cause);
    }

    /** b its coroutine job, D its attributes, F its configuration. */
    public Object b;
    public final r5.b_2 D = new r5.b_2();
    public final f_2 F = new f_2();
}
