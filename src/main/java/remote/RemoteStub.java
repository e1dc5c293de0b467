/*
 * The local binder side of RemoteInterface for a RemoteCallbackData. The constructor registers the
 * stub under DESCRIPTOR, so queryLocalInterface in the same process returns it directly.
 * onTransact passes every call to handleTransaction.
 */
package remote;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;

/**
 * Local binder side of {@link RemoteInterface}: transaction 1 is handed to the callback.
 */
public final class RemoteStub extends Binder implements RemoteInterface
{
    public final RemoteCallbackData callback;
    public static final int defaultCode = 0;

    public RemoteStub(RemoteCallbackData callback)
    {
        this.callback = callback;
        attachInterface(this, DESCRIPTOR);
    }

    @NonNull
    @Override public final IBinder asBinder()
    {
        return this;
    }

    @Override public final boolean onTransact(int code, @NonNull Parcel data, Parcel reply, int flags) throws RemoteException
    {
        return handleTransaction(code, data, reply, flags);
    }

    public final boolean handleTransaction(int code, @NonNull Parcel data, Parcel reply, int flags) throws RemoteException
    {
        // The token check covers only the user call range, FIRST_CALL_TRANSACTION through
        // LAST_CALL_TRANSACTION. INTERFACE_TRANSACTION is outside that range, so it skips the
        // check.
        if (code >= 1 && code <= 0x00FFFFFF)
            data.enforceInterface(DESCRIPTOR);

        // Codes other than the interface query and 1 go to Binder's default handling.
        if (code == INTERFACE_TRANSACTION)
        {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        else if (code == 1)
        {
            int resultCode = data.readInt();
            // An int flag comes before the Bundle: zero stands for a null Bundle, and any other
            // value means a Bundle follows.
            Bundle resultData = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            callback.onResult(resultCode, resultData);
            return true;
        }
        else return super.onTransact(code, data, reply, flags);
    }
}
