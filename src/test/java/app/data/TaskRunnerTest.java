/*
 * Tests a TaskRunner whose action depends on its constructor argument. With a ChangeTracker, it
 * clears the pending refresh and the observed table flags and marks them for sync. With a
 * CallbackInvocation, it calls the callback with the two stored values. With an
 * InstallationService, it makes sure a stored installation id exists, notifies listeners with the
 * entry, and queues a registration task on the service's executor when it creates an id. The
 * installation tests write a real file in the app's files directory.
 */
package app.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import installations.InstallationService;
import installations.RegistrationTask;
import local.InstallationEntry;
import local.InstallationEntryValue;
import local.InstallationStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TaskRunnerTest {

    @Test
    public void kind0ResetsChangeTracking() {
        // The tracker watches 3 tables. Two of them are marked as observed below so that the reset
        // can be checked.
        ChangeTracker tracker = new ChangeTracker(3);
        tracker.pendingRefresh = true;
        tracker.observedTables.states[0] = true;
        tracker.observedTables.states[2] = true;

        new TaskRunner(tracker).run();

        assertFalse(tracker.pendingRefresh);
        // Every table's state must be false after the run.
        assertArrayEquals(new boolean[3], tracker.observedTables.states);
        // The cleared states are flagged as needing a sync.
        assertTrue(tracker.observedTables.needsSync);
    }

    @Test
    public void kind1InvokesPendingCallback() {
        List<Object> received = new ArrayList<>();

        // The callback receives the stored query and argument in that order.
        new TaskRunner(new CallbackInvocation((first, second) -> received.addAll(Arrays.asList(first, second)),
                "SELECT 1", 7)).run();

        assertEquals(Arrays.asList("SELECT 1", 7), received);
    }

    @Test
    public void kind2StoresNewIdThenNotifiesAndRegisters() {
        Context context = RuntimeEnvironment.getApplication();
        InstallationStore store = new InstallationStore(new File(context.getFilesDir(), "installation.json"));
        List<Runnable> queued = new ArrayList<>();
        // Using queued::add as the executor collects tasks without running them, so the queued
        // registration can be inspected.
        InstallationService service = new InstallationService(new FirebaseApp(context), store, queued::add);
        List<InstallationEntry> notified = new ArrayList<>();
        service.listeners.add(notified::add);

        new TaskRunner(service).run();

        InstallationEntry stored = store.read();
        // A new id is 22 characters long. Its first character is in c to f, and the rest are
        // letters, digits, underscore or hyphen.
        assertTrue(stored.getId().matches("[c-f][A-Za-z0-9_-]{21}"));
        // A freshly created entry is stored as UNREGISTERED before any registration has run.
        assertEquals(InstallationStore.Status.UNREGISTERED, stored.getStatus());
        assertEquals(stored.getId(), notified.get(0).getId());
        assertTrue(queued.get(0) instanceof RegistrationTask);
        // The queued task is a RegistrationTask bound to this same service.
        assertSame(service, ((RegistrationTask) queued.get(0)).service);
    }

    @Test
    public void kind2KeepsAnExistingId() {
        Context context = RuntimeEnvironment.getApplication();
        InstallationStore store = new InstallationStore(new File(context.getFilesDir(), "installation.json"));
        // A REGISTERED entry is stored first, so the run must keep it rather than create a new id.
        store.write(new InstallationEntryValue("fKept", InstallationStore.Status.REGISTERED));
        List<InstallationEntry> notified = new ArrayList<>();
        // This executor drops whatever it is given, so no registration runs.
        InstallationService service = new InstallationService(new FirebaseApp(context), store, task -> { });
        service.listeners.add(notified::add);

        new TaskRunner(service).run();

        assertEquals("fKept", store.read().getId());
        // Listeners receive the stored entry with its REGISTERED status.
        assertEquals(InstallationStore.Status.REGISTERED, notified.get(0).getStatus());
    }
}
