package remote;

import android.os.IInterface;

/** android.support.v4.os.IResultReceiver: the binder interface of RemoteCallbackData. */
public interface RemoteInterface extends IInterface {
    String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
}
