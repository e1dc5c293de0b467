package g6;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.CoroutineContext.Key. */
public interface i_2<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {
}
