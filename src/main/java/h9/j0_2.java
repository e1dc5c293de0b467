package h9;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers under its R8 name (c IO). */
public final class j0_2 {
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private j0_2() {
    }
}
