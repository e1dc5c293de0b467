/*
 * Wraps a ViewDragHelper so that f can advance its settle animation, and can pull that helper out
 * of a SwipeDismissBehavior by reflection.
 */
package v0;

import androidx.customview.widget.ViewDragHelper;
import com.google.android.material.behavior.SwipeDismissBehavior;
import java.lang.reflect.Field;

/** androidx.customview.widget.ViewDragHelper under its R8 name (f = continueSettling). */
public final class e_2 {
    public final ViewDragHelper helper;

    public e_2(ViewDragHelper helper) {
        this.helper = helper;
    }

    /** The behaviour's drag helper (SwipeDismissBehavior keeps it in a package-private field). */
    public static e_2 of(SwipeDismissBehavior<?> behavior) {
        try {
            // The field is looked up by its exact name, so a renamed field throws
            // NoSuchFieldException, which is rethrown below as IllegalStateException.
            Field field = SwipeDismissBehavior.class.getDeclaredField("viewDragHelper");
            field.setAccessible(true);
            ViewDragHelper helper = (ViewDragHelper) field.get(behavior);
            // Returns null while the behaviour has no helper yet.
            return helper == null ? null : new e_2(helper);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean f() {
        // Advances one settle step and returns true while settling continues.
        return helper.continueSettling(true);
    }
}
