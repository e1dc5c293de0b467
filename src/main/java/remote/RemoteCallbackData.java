/*
 * A Parcelable result callback that crosses processes as a binder. Reading from a parcel keeps the
 * received binder, using the local interface directly when it lives in this process and wrapping
 * it in a RemoteProxy otherwise. Writing sends the existing binder, or first creates a RemoteStub
 * around this object, so that a transaction 1 arriving on that stub calls onResult. onResult does
 * nothing here, and subclasses supply the behaviour.
 */
package remote;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class RemoteCallbackData implements Parcelable
{
    public RemoteInterface binder;

    public RemoteCallbackData(Parcel parcel)
    {
        IBinder b = parcel.readStrongBinder();
        RemoteInterface remote;
        // A null binder in the parcel leaves the field null, so a later write will create a stub.
        if (b == null)
        {
            remote = null;
        }
        else
        {
            IInterface local = b.queryLocalInterface(RemoteInterface.DESCRIPTOR);
            if (local instanceof RemoteInterface)
            {
                remote = (RemoteInterface) local;
            }
            else
            {
                RemoteProxy proxy = new RemoteProxy();
                proxy.binder = b;
                remote = proxy;
            }
        }
        binder = remote;
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags)
    {
        synchronized (this)
        {
            // The synchronized block makes concurrent writes share one stub instead of creating
            // two.
            if (binder == null) binder = new RemoteStub(this);
            parcel.writeStrongBinder(binder.asBinder());
        }
    }

    public void onResult(int resultCode, Bundle resultData) {}

    public static final Parcelable.Creator<RemoteCallbackData> CREATOR = new android.support.v4.media.a_2(4);
}
