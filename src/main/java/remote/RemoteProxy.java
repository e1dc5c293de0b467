/*
 * Holds a binder from another process so that asBinder can hand it back unchanged.
 */
package remote;

import android.os.IBinder;

import androidx.annotation.NonNull;

public final class RemoteProxy implements RemoteInterface
{
    public IBinder binder;

    @NonNull
    @Override public final IBinder asBinder()
    {
        return binder;
    }
}
