/*
 * Static helper that returns an owner's lifecycle coroutine scope by delegating to
 * LifecycleOwnerKt.getLifecycleScope.
 */
package q6;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** androidx.lifecycle.LifecycleOwnerKt under its R8 name (g = lifecycleScope). */
public final class j_2 {

    /**
     * The private constructor prevents instances.
     */
    private j_2() {
    }

    public static LifecycleCoroutineScope g(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
