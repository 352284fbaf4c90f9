/*
 * Receives binder transactions for the invalidation service. It casts itself to the service's
 * binder subclass, which holds the callback list, the client names and the register and broadcast
 * logic. Every handled code except the interface query first checks the descriptor token in the
 * incoming parcel. Register and unregister write the no-exception header to the reply, and
 * register then appends the new client id. Broadcast writes nothing back.
 */
package app.data;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService$b;

/**
 * Binder stub that dispatches the calls of the multi-instance invalidation service:
 * registering a callback (1), unregistering it (2) and broadcasting an invalidation (3).
 */
public abstract class InvalidationServiceStub extends Binder implements IInterface {
    /**
     * Interface descriptor of the invalidation service.
     */
    private static final String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationService";

    public InvalidationServiceStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1, 2 and 3 are tested in turn. The branch bodies follow innermost first, so code 3
        // is handled first, code 2 next and code 1 last.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    // This is Binder's interface-query code; the reply carries only the
                    // descriptor, with no exception header.
                    if (code != 1598968902) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                data.enforceInterface(DESCRIPTOR);
                int clientId = data.readInt();
                String[] tables = data.createStringArray();
                ((MultiInstanceInvalidationService$b) this).broadcastInvalidation(clientId, tables);
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            InvalidationCallback callback = InvalidationCallback.InvalidationCallbackStub.asInterface(data.readStrongBinder());
            int clientId = data.readInt();
            MultiInstanceInvalidationService$b binder = (MultiInstanceInvalidationService$b) this;
            // The lock on the callback list makes unregistering and removing the client name one
            // step with respect to any other code that locks the same list.
            synchronized (binder.this$0.callbackList) {
                binder.this$0.callbackList.unregister(callback);
                binder.this$0.clientNames.remove(Integer.valueOf(clientId));
            }
            reply.writeNoException();
            return true;
        }
        data.enforceInterface(DESCRIPTOR);
        InvalidationCallback callback = InvalidationCallback.InvalidationCallbackStub.asInterface(data.readStrongBinder());
        String name = data.readString();
        // The id from registerCallback is written after the no-exception header, so the caller
        // reads it as the result.
        int clientId = ((MultiInstanceInvalidationService$b) this).registerCallback(callback, name);
        reply.writeNoException();
        reply.writeInt(clientId);
        return true;
    }
}
