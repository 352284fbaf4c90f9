// Stand-in for the Mobile Ads SDK's callback invoker: calls one method on a callback.
package j4;

import android.os.RemoteException;

public interface i01<T> {
    void b_5(T callback) throws RemoteException;
}
