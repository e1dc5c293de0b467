package we;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** kotlinx.coroutines.BuildersKt under its R8 name (E0 = launch$default). */
public final class b_2 {

    private b_2() {
    }

    /** mask bit 1: default context, bit 2: default start, as in launch$default. */
    @SuppressWarnings("unchecked")
    public static h9.t1_2 E0(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart how = (mask & 2) != 0 ? CoroutineStart.DEFAULT : start;
        return new h9.t1_2(BuildersKt.launch(scope, ctx, how, (Function2) block));
    }
}
