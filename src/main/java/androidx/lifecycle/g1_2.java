/*
 * Runnable with two behaviours chosen by b. In mode 0 it delivers one lifecycle event to a
 * LifecycleRegistry at most once. In mode 1 it drives a swipe-dismiss settle animation frame by
 * frame and then reports the dismissal.
 */
package androidx.lifecycle;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class g1_2 implements Runnable {
    public final int b;
    public final Object x;
    public final Object y;
    /**
     * In mode 0 this records that the event was already delivered; in mode 1 it is the dismiss
     * flag passed to the constructor.
     */
    public boolean n;

    public g1_2(LifecycleRegistry registry, Lifecycle.Event event) {
        this.b = 0;
        i6.f_2.f(registry, "registry");
        i6.f_2.f(event, "event");
        this.x = registry;
        this.y = event;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.b;
        Object obj = this.x;
        Object obj2 = this.y;
        switch (i) {
            case 0:
                // Guards against a second run, so running the same instance again never dispatches
                // the event twice.
                if (!this.n) {
                    ((LifecycleRegistry) obj).handleLifecycleEvent((Lifecycle.Event) obj2);
                    this.n = true;
                    return;
                }
                return;
            default:
                v0.e_2 dragHelper = v0.e_2.of((SwipeDismissBehavior) obj2);
                // Reposts itself for the next animation frame for as long as the drag helper's f()
                // returns true; once settled, a dismissal (n) is reported to the behaviour's listener.
                if (dragHelper != null && dragHelper.f()) {
                    View view = (View) obj;
                    WeakHashMap weakHashMap = l0.y0_2.a;
                    view.postOnAnimation(this);
                    return;
                }
                SwipeDismissBehavior.OnDismissListener listener = ((SwipeDismissBehavior) obj2).getListener();
                if (this.n && listener != null) {
                    listener.onDismiss((View) obj);
                }
                return;
        }
    }

    public g1_2(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z) {
        this.b = 1;
        this.y = swipeDismissBehavior;
        this.x = view;
        // This flag decides whether onDismiss fires once settling ends.
        this.n = z;
    }
}
