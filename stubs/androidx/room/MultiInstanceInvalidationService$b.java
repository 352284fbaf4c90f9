// Stand-in for androidx.room MultiInstanceInvalidationService's binder: registers clients and broadcasts an invalidation to the other clients of the same database.
package androidx.room;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.util.HashMap;

import app.data.InvalidationCallback;
import app.data.InvalidationServiceStub;

public class MultiInstanceInvalidationService$b extends InvalidationServiceStub {
    public final Service this$0;

    public MultiInstanceInvalidationService$b(Service service) {
        this.this$0 = service;
    }

    /** The service's state: the callbacks, with their client ids as cookies, and each client's database name. */
    public static final class Service {
        public int maxClientId;
        public final HashMap<Integer, String> clientNames = new HashMap<>();
        public final RemoteCallbackList<InvalidationCallback> callbackList = new RemoteCallbackList<InvalidationCallback>() {
            @Override
            public void onCallbackDied(InvalidationCallback callback, Object cookie) {
                clientNames.remove((Integer) cookie);
            }
        };
    }

    public int registerCallback(InvalidationCallback callback, String name) {
        if (name == null) {
            return 0;
        }
        synchronized (this$0.callbackList) {
            int clientId = ++this$0.maxClientId;
            if (this$0.callbackList.register(callback, clientId)) {
                this$0.clientNames.put(clientId, name);
                return clientId;
            }
            this$0.maxClientId--;
            return 0;
        }
    }

    public void broadcastInvalidation(int clientId, String[] tables) {
        synchronized (this$0.callbackList) {
            String name = this$0.clientNames.get(clientId);
            if (name == null) {
                return;
            }
            int count = this$0.callbackList.beginBroadcast();
            try {
                for (int i = 0; i < count; i++) {
                    int targetId = (Integer) this$0.callbackList.getBroadcastCookie(i);
                    if (clientId != targetId && name.equals(this$0.clientNames.get(targetId))) {
                        try {
                            // Unlike Room, which logs a warning when a remote callback fails, this
                            // stub drops the RemoteException silently.
                            this$0.callbackList.getBroadcastItem(i).onInvalidated(tables);
                        } catch (RemoteException ignored) {
                        }
                    }
                }
            } finally {
                this$0.callbackList.finishBroadcast();
            }
        }
    }
}
