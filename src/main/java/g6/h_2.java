package g6;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.CoroutineContext.Element. */
public interface h_2 extends CoroutineContext.Element {
    @Override
    i_2 getKey();
}
