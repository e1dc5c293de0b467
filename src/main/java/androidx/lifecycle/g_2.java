/*
 * Provides a no-op base for activity lifecycle callbacks, so subclasses override only the events
 * they need. Each method only passes its non-null parameters to i6.f_2.f with their names.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public abstract class g_2 implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // The bundle is not passed along here, since Android supplies null for an activity that is
        // created fresh.
        i6.f_2.f(activity, "activity");
    }

    @Override // android.app.Application$ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        i6.f_2.f(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        i6.f_2.f(activity, "activity");
    }

    @Override // android.app.Application$ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        i6.f_2.f(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        i6.f_2.f(activity, "activity");
        // Unlike the creation callback, this one also passes its bundle, labelled outState.
        i6.f_2.f(bundle, "outState");
    }

    @Override // android.app.Application$ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        i6.f_2.f(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        i6.f_2.f(activity, "activity");
    }
}
