package g6;

/** kotlin.coroutines.CoroutineContext. */
public interface j_2 extends kotlin.coroutines.CoroutineContext {
    /** get. */
    default h_2 B(kotlin.coroutines.CoroutineContext.Key key) {
        return (h_2) get(key);
    }
}
