package h9;

/** kotlinx.coroutines' CompletionHandler (c = invoke). */
public interface b1_2 {
    void c(Throwable cause);
}
