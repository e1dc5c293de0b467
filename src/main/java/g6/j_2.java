package g6;

/** kotlin.coroutines.CoroutineContext. */
public interface j_2 extends kotlin.coroutines.CoroutineContext {
}
