// Stand-in for FirebaseInstallations: the id lock, app, stored entry and executor, making new ids and telling listeners of a loaded entry.
package installations;

import android.util.Base64;

import com.google.firebase.FirebaseApp;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

import local.InstallationEntry;
import local.InstallationStore;

public class InstallationService {
    public static final Object LOCK = new Object();

    public final FirebaseApp app;
    public final InstallationStore store;
    public final Executor executor;
    public final List<StateListener> listeners = new ArrayList<>();

    public InstallationService(FirebaseApp app, InstallationStore store, Executor executor) {
        this.app = app;
        this.store = store;
        this.executor = executor;
    }

    // A random id of 22 URL-safe Base64 characters whose first 4 bits are 0111.
    public String createId(InstallationEntry entry) {
        UUID uuid = UUID.randomUUID();
        byte[] bytes = ByteBuffer.allocate(17).putLong(uuid.getMostSignificantBits())
                .putLong(uuid.getLeastSignificantBits()).array();
        bytes[16] = bytes[0];
        bytes[0] = (byte) ((bytes[0] & 0x0f) | 0x70);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP).substring(0, 22);
    }

    // Each listener that is done with the entry is dropped.
    public void onEntryLoaded(InstallationEntry entry) {
        synchronized (listeners) {
            Iterator<StateListener> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().onStateReached(entry)) {
                    iterator.remove();
                }
            }
        }
    }

    public interface StateListener {
        boolean onStateReached(InstallationEntry entry);
    }
}
