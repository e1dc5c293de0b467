package we;

import androidx.appcompat.app.ActionBar;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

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

    /** launch$default (support.KotlinUtils), its job as an h9.t1_2. */
    public static h9.t1_2 E0(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return new h9.t1_2(support.KotlinUtils.launch$default(scope, context, start, (Function2) block, mask));
    }
}
