/*
 * Tests a Binder stub for Room's multi-instance invalidation service by sending raw transactions
 * through transact. Code 1 registers a callback with a database name and returns a client id. Code
 * 2 unregisters a callback, and code 3 broadcasts changed tables from a client id. A broadcast
 * must reach other clients of the same database name, and neither the sender nor clients of other
 * databases. The second test checks the callback stub's local shortcut and its proxy.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService$b;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InvalidationServiceStubTest {
    /**
     * Every request starts with this interface token, and the stub checks it before reading the
     * arguments.
     */
    private static final String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationService";

    /**
     * Collects every table name it is told about, in arrival order.
     */
    static final class Recorder extends InvalidationCallback.InvalidationCallbackStub {
        final List<String> tables = new ArrayList<>();

        @Override
        public void onInvalidated(String[] names) {
            tables.addAll(Arrays.asList(names));
        }
    }

    private final MultiInstanceInvalidationService$b service =
            new MultiInstanceInvalidationService$b(new MultiInstanceInvalidationService$b.Service());

    /**
     * Writes the arguments in the order the stub reads them: token, optional callback binder,
     * optional name, client id, optional one-table array. A null argument is left out of the
     * parcel entirely.
     */
    private Parcel call(int code, IBinder callback, String name, int clientId, String table) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        if (callback != null) {
            data.writeStrongBinder(callback);
        }
        if (name != null) {
            data.writeString(name);
        }
        // Registration carries no client id, because the service assigns one and returns it in the
        // reply.
        if (code != 1) {
            data.writeInt(clientId);
        }
        if (table != null) {
            data.writeStringArray(new String[]{table});
        }
        service.transact(code, data, reply, 0);
        return reply;
    }

    private int register(Recorder callback, String name) throws RemoteException {
        Parcel reply = call(1, callback, name, 0, null);
        // readException throws if the stub reported an error. The int after it is the new client
        // id.
        reply.readException();
        return reply.readInt();
    }

    @Test
    public void broadcastReachesOtherClientsOfSameDatabaseUntilUnregistered() throws RemoteException {
        Recorder sender = new Recorder();
        Recorder sameDb = new Recorder();
        Recorder otherDb = new Recorder();
        int senderId = register(sender, "a.db");
        int sameDbId = register(sameDb, "a.db");
        register(otherDb, "b.db");

        // At this point sameDb is registered under a.db, so it receives "records". The sender
        // itself does not.
        call(3, null, null, senderId, "records");
        // Unregisters sameDb under the id it was given.
        call(2, sameDb, null, sameDbId, null);
        // After unregistering, this broadcast reaches nobody, so sameDb ends with only "records".
        call(3, null, null, senderId, "categories");

        assertEquals(List.of("records"), sameDb.tables);
        assertEquals(List.of(), sender.tables);
        assertEquals(List.of(), otherDb.tables);
    }

    @Test
    public void callbackIsLocalInProcessAndProxyDeliversThroughBinder() throws RemoteException {
        Recorder callback = new Recorder();

        // On a local stub, asInterface returns the object itself instead of wrapping it in a
        // proxy.
        assertSame(callback, InvalidationCallback.InvalidationCallbackStub.asInterface(callback));
        // The proxy sends a transaction to the stub's binder, and the stub decodes it back into
        // onInvalidated on the same Recorder.
        new InvalidationCallback.InvalidationCallbackStub.InvalidationCallbackProxy(callback).onInvalidated(new String[]{"records"});

        assertEquals(List.of("records"), callback.tables);
    }
}
