package we;

import androidx.appcompat.app.ActionBar;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * R8-merged: kotlinx.coroutines.BuildersKt's statics (E0 = launch$default) and, as an instance, an
 * androidx.appcompat.app.ActionBar (g1 = setTitle).
 */
public final class b_2 {
    public final ActionBar actionBar;

    public b_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void g1(CharSequence title) {
        actionBar.setTitle(title);
    }

    /** mask bit 1: default context, bit 2: default start, as in launch$default. */
    @SuppressWarnings("unchecked")
    public static h9.t1_2 E0(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart how = (mask & 2) != 0 ? CoroutineStart.DEFAULT : start;
        return new h9.t1_2(BuildersKt.launch(scope, ctx, how, (Function2) block));
    }
}
