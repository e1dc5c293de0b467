package e8;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.JobKt;

/** kotlinx.coroutines.JobKt under its R8 name (v ensureActive). */
public final class j0_2 {
    private j0_2() {
    }

    public static void v(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
