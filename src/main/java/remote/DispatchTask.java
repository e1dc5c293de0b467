/*
 * One Runnable whose run method does one of seven jobs, chosen by mode. The meaning of target,
 * payload and code changes with the mode. The Intent constructor sets mode 4, the Service
 * constructor mode 5, and the list and single-callback constructors mode 3. The four-argument
 * constructor takes any mode, so its caller must supply objects that match the casts in run.
 * Nothing is done at construction except storing values and copying the callback list; all work
 * happens when run is called, on whatever thread runs it.
 */
package remote;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import android.app.Service;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import permissions.PermissionResultCallback;

import ui.ResultListenerHolder;

import listeners.ResultListener;

import intents.IntentCallback;

import callbacks.OnStateCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DispatchTask implements Runnable
{
    public final Object payload;
    public final Object target;
    public final int code;
    public int mode;
    /* 0: RemoteCallbackData result
       1: permission check for an Activity
       2: ResultListenerHolder listener
       3: List of state callbacks
       4: Intent callback
       5: SystemForegroundService notification
       other: BottomSheetBehavior settling
     */

    public DispatchTask(int code, Object payload, Intent target)
    {
        mode = 4;
        this.payload = payload;
        this.target = target;
        this.code = code;
    }

    public DispatchTask(Service context, int code, Notification notification)
    {
        this.mode = 5;
        this.target = context;
        this.code = code;
        payload = notification;
    }

    /**
     * For mode 0 the target must be a RemoteCallbackData with a Bundle payload. For mode 1 it must
     * be an Activity that also implements PermissionResultCallback, with a String[] payload. Mode
     * 2 needs a ResultListenerHolder payload, and any mode past 5 needs a BottomSheetBehavior
     * target.
     */
    public DispatchTask(Object target, Object payload, int code, int mode)
    {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.code = code;
    }

    public DispatchTask(int superCode, ArrayList<OnStateCallback> initCallbacks)
    {
        // The chained constructor already sets mode 3, and the assignment after it repeats that
        // value.
        this(initCallbacks, superCode, null);
        mode = 3;
    }

    public DispatchTask(OnStateCallback callback, int superCode)
    {
        // requireCallback throws before the list is built when the callback is null, so a
        // one-element list never holds null.
        this(Arrays.asList(requireCallback(callback)), superCode, null);
        mode = 3;
    }

    public DispatchTask(List<OnStateCallback> initCallbacks, int superCode,
                        Throwable error)
    {
        mode = 3;
        if (initCallbacks == null)
            throw new NullPointerException("initCallbacks cannot be null");
        // Copying the list means later changes to the caller's list do not change which callbacks
        // run.
        ArrayList<OnStateCallback> callbacks = new ArrayList<>(initCallbacks);
        payload = callbacks;
        code = superCode;
        // For mode 3 the target field holds the error, which may be null.
        target = error;
    }

    private static OnStateCallback[] requireCallback(OnStateCallback callback)
    {
        OnStateCallback[] callbacks = new OnStateCallback[1];
        if (callback == null) throw new NullPointerException("initCallback cannot be null");
        callbacks[0] = callback;
        return callbacks;
    }

    @Override
    public final void run()
    {
        List<OnStateCallback> callbacks;
        switch (mode)
        {
            case 0:
                ((RemoteCallbackData) target).onResult(code, (Bundle) payload);
                break;
            case 1:
                String[] permissions = (String[]) payload;
                // No request is shown. Each permission's current status is read and reported as if
                // a request had just finished. For example, two permissions where only the first
                // is held give grant results of [PERMISSION_GRANTED, PERMISSION_DENIED], that is
                // [0, -1].
                int[] grantResults = new int[permissions.length];

                Activity activity = (Activity) target;
                PackageManager packageManager = activity.getPackageManager();
                String packageName = activity.getPackageName();

                final int permissionCount = permissions.length;
                for (int i = 0; i < permissionCount; i++)
                    grantResults[i] = packageManager.checkPermission(
                            permissions[i], packageName);
                ((PermissionResultCallback) activity).onRequestPermissionsResult(code, permissions, grantResults);
                break;
            case 2:
                ResultListener listener = (ResultListener) ((ResultListenerHolder) payload).listener;
                // A holder with no listener is skipped without error.
                if (listener != null)
                    listener.onResult(code);
                break;
            case 3:
                //noinspection unchecked
                callbacks = (List<OnStateCallback>) payload;
                final int callbackCount = callbacks.size();
                // Only code 1 means failure. Any other code, 0 or 2 for example, calls onSuccess
                // on every callback in list order.
                if (code != 1)
                {
                    for (int i = 0; i < callbackCount; i++)
                        callbacks.get(i).onSuccess();
                    break;
                }
                for (int i = 0; i < callbackCount; i++)
                    callbacks.get(i).onFailure();
                break;
            case 4:
                ((IntentCallback) payload).onResult(code, (Intent) target);
                break;
            case 5:
                ((android.app.NotificationManager) ((Service) target).getSystemService(Service.NOTIFICATION_SERVICE)).notify(code, (Notification) payload);
                break;
            default:
                ((BottomSheetBehavior) target).setState(code);
                break;
        }
    }
}
