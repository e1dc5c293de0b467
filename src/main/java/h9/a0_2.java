package h9;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines.CoroutineScope under its R8 name. */
public interface a0_2 extends CoroutineScope {
}
