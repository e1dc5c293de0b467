package androidx.lifecycle;

import android.app.Activity;
import android.os.Bundle;

/**
 * androidx.lifecycle ReportFragment.LifecycleCallbacks under its R8 name. The library class is final,
 * so each callback that dispatches an event hands on to one.
 */
public final class u0_2 extends g_2 {
    private final ReportFragment.LifecycleCallbacks callbacks = new ReportFragment.LifecycleCallbacks();

    @Override
    public void onActivityPostCreated(Activity activity, Bundle bundle) {
        callbacks.onActivityPostCreated(activity, bundle);
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        callbacks.onActivityPostStarted(activity);
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        callbacks.onActivityPostResumed(activity);
    }

    @Override
    public void onActivityPrePaused(Activity activity) {
        callbacks.onActivityPrePaused(activity);
    }

    @Override
    public void onActivityPreStopped(Activity activity) {
        callbacks.onActivityPreStopped(activity);
    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {
        callbacks.onActivityPreDestroyed(activity);
    }
}
