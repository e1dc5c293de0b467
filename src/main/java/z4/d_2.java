package z4;

/** Ktor HttpClient (E = its engine, whose D closes it with a cause). */
public final class d_2 {
    public Engine E;

    /** HttpClientEngine (D = close with a cause). */
    public interface Engine {
        void D(Object cause);
    }
}
