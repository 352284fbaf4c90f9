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
        // Registering the descriptor lets queryLocalInterface return this object within the same
        // process.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    // This code asks for the interface descriptor and is answered without
                    // enforceInterface.
                    if (code != 1598968902) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // Code 3, broadcast: reads the sender's client id, then the invalidated names. No
                // reply is written.
                data.enforceInterface(DESCRIPTOR);
                int readInt = data.readInt();
                String[] createStringArray = data.createStringArray();
                ((MultiInstanceInvalidationService$b) this).W(readInt, createStringArray);
                return true;
            }
            // Code 2, unregister: reads the callback and its client id.
            data.enforceInterface(DESCRIPTOR);
            InvalidationCallback asInterface = InvalidationCallback.InvalidationCallbackStub.asInterface(data.readStrongBinder());
            int readInt2 = data.readInt();
            MultiInstanceInvalidationService$b binder = (MultiInstanceInvalidationService$b) this;
            // Both removals happen under the same lock, so the callback list and the id map change
            // together.
            synchronized (binder.this$0.t) {
                binder.this$0.t.unregister(asInterface);
                binder.this$0.s.remove(Integer.valueOf(readInt2));
            }
            reply.writeNoException();
            return true;
        }
        // Code 1, register: reads the callback and a name, then replies with the assigned client
        // id.
        data.enforceInterface(DESCRIPTOR);
        InvalidationCallback asInterface2 = InvalidationCallback.InvalidationCallbackStub.asInterface(data.readStrongBinder());
        String readString = data.readString();
        int clientId = ((MultiInstanceInvalidationService$b) this).h0(asInterface2, readString);
        reply.writeNoException();
        reply.writeInt(clientId);
        return true;
    }
}
