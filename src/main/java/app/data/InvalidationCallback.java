/*
 * Defines a binder interface with one call, onInvalidated, which carries an array of table names.
 * A stub serves the receiving side and a proxy serves the calling side. The proxy writes the
 * interface token and the array into a parcel and sends transaction code 1. The stub checks the
 * token, reads the array and calls its own onInvalidated. asInterface returns the local object
 * when the binder lives in this process and wraps a remote binder in a proxy otherwise.
 */
package app.data;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {

    void onInvalidated(String[] strArr) throws RemoteException;

    abstract class InvalidationCallbackStub extends Binder implements InvalidationCallback {
        public static final int FAILED_TRANSACTION = 0;

        public InvalidationCallbackStub() {
            attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only code 1 is handled here; every other code goes to the default Binder handling.
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            // enforceInterface rejects a parcel whose token does not match the descriptor before
            // the array is read.
            data.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
            onInvalidated(data.createStringArray());
            return true;
        }

        public static class InvalidationCallbackProxy implements InvalidationCallback {

            public IBinder remote;

            public InvalidationCallbackProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onInvalidated(String[] strArr) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    obtain.writeStringArray(strArr);
                    // One-way call; a failed transaction is ignored.
                    if (!this.remote.transact(1, obtain, null, 1)) {
                        int code = InvalidationCallbackStub.FAILED_TRANSACTION;
                    }
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    obtain.recycle();
                }

            }
        }

        /**
         * A null binder yields null rather than a proxy.
         */
        public static InvalidationCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            // A local object is returned directly, so in-process calls skip parceling altogether.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof InvalidationCallback)) ? new InvalidationCallbackProxy(iBinder) : (InvalidationCallback) queryLocalInterface;
        }
    }
}
