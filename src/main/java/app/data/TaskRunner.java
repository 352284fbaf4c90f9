/*
 * Holds one of four jobs as a kind code plus an untyped target, which run casts back to the type
 * its constructor took. Kind 0 locks the change tracker and then its observed tables. Kind 1 calls
 * the invocation's callback with its two stored arguments. Kind 2 updates the installation entry
 * under an in-process lock and a file lock, then reports the entry and queues registration. Kind 3
 * builds the default category list and creates the household database singleton on first use. It
 * then inserts the list.
 */
package app.data;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import ha.thanh.pfm.R;
import ha.thanh.pfm.data.HouseholdDatabase;
import ha.thanh.pfm.di.App;
import installations.InstallationService;
import installations.RegistrationTask;
import kotlin.collections.CollectionsKt;
import local.InstallationEntry;
import local.InstallationEntryValue;
import local.InstallationStore;
import locks.ProcessLock;
import app.seed.DatabaseSeeder;
import app.summary.Category;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import com.google.firebase.FirebaseApp;

/**
 * Background tasks chosen by the constructor: resetting change tracking, running a pending
 * callback, assigning an installation id, or inserting the default categories.
 */
public final class TaskRunner implements Runnable {

    public final int kind;
    public final Object target;

    // Resets change tracking
    public TaskRunner(ChangeTracker tracker) {
        this.kind = 0;
        this.target = tracker;
    }

    // Invokes a pending callback
    public TaskRunner(CallbackInvocation invocation) {
        this.kind = 1;
        this.target = invocation;
    }

    // Assigns an installation id when needed
    public TaskRunner(InstallationService service) {
        this.kind = 2;
        this.target = service;
    }

    // Inserts the default categories into the household database
    public TaskRunner(Context context) {
        this.kind = 3;
        this.target = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Clear the pending refresh and mark every observed table for a new sync.
                ChangeTracker tracker = (ChangeTracker) target;
                // The tracker lock is taken before the observed tables lock, so both updates
                // happen while the tracker is held.
                synchronized (tracker) {
                    tracker.pendingRefresh = false;
                    ChangeTracker.ObservedTables observedTables = tracker.observedTables;
                    synchronized (observedTables) {
                        // Every table state is cleared and needsSync is set true, marking the
                        // tables for a later sync.
                        Arrays.fill(observedTables.states, false);
                        observedTables.needsSync = true;
                    }
                }
                break;
            }
            case 1: {
                CallbackInvocation invocation = (CallbackInvocation) target;
                invocation.callback.invoke(invocation.first, invocation.second);
                break;
            }
            case 2: {
                InstallationService service = (InstallationService) target;
                Object lock = InstallationService.LOCK;
                Objects.requireNonNull(service);
                InstallationEntry entry;
                // Under the cross-process file lock, give the stored entry a new id if it needs one.
                synchronized (InstallationService.LOCK) {
                    FirebaseApp app = service.app;
                    app.checkNotDeleted();
                    // processLock may be null, which the finally block allows for; the entry is
                    // then read and written under the static lock alone.
                    ProcessLock processLock = ProcessLock.acquire(app.applicationContext, "generatefid.lock");
                    try {
                        entry = service.store.read();
                        // Only an entry that needs an id gets one; its status becomes UNREGISTERED
                        // and it is written back before the locks are dropped.
                        if (entry.needsId()) {
                            String id = service.createId(entry);
                            InstallationStore store = service.store;
                            InstallationEntryValue.Builder builder = (InstallationEntryValue.Builder) entry.toBuilder();
                            builder.id = id;
                            builder.setStatus(InstallationStore.Status.UNREGISTERED);
                            entry = builder.build();
                            store.write(entry);
                        }
                    } finally {
                        if (processLock != null) {
                            processLock.release();
                        }
                    }
                }
                // These run after both locks are released; registration is queued on the service
                // executor with false as its argument.
                service.onEntryLoaded(entry);
                service.executor.execute(new RegistrationTask(service, false));
                break;
            }
            default: {
                Context context = (Context) target;
                Intrinsics.checkNotNullParameter(context, "$context");

                // Category names come from the application context; the given context is used only
                // to build the database.
                Context applicationContext = App.getInstance().getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "App.INSTANCE.applicationContext");
                String cashName = applicationContext.getString(R.string.category_cash);
                Intrinsics.checkNotNullExpressionValue(cashName, "context.getString(id)");
                // Ids go 1 to 5 and then 8 to 10, so 6 and 7 are not created here; only the cash
                // entry omits the trailing 4 argument.
                List list = CollectionsKt.listOf(new Category(1, 0, 0L, "img_wallet",
                        cashName),
                        new Category(2, 2, 0L, "img_burger",
                                Strings.get(R.string.category_eating), 4),
                        new Category(3, 3, 0L, "img_house",
                                Strings.get(R.string.category_house), 4),
                        new Category(4, 4, 0L, "img_petrol",
                                Strings.get(R.string.category_transportation), 4),
                        new Category(5, 5, 0L, "img_shopping",
                                Strings.get(R.string.category_shopping), 4),
                        new Category(8, 8, 0L, "img_heath",
                                Strings.get(R.string.category_health), 4),
                        new Category(9, 9, 0L, "img_game",
                                Strings.get(R.string.category_game), 4),
                        new Category(10, 10, 0L, "img_other",
                                Strings.get(R.string.category_others), 4));
                // The database is built with the seeding callback only when no instance exists
                // yet, so later runs reuse the same instance.
                if (HouseholdDatabase.instance == null) {
                    Database.Builder databaseBuilder = Databases.builder(context, HouseholdDatabase.class, "household.db");
                    DatabaseSeeder seeder = new DatabaseSeeder(context);
                    // The builder's callback list may be null until the first callback is added.
                    if (databaseBuilder.callbacks == null) {
                        databaseBuilder.callbacks = new ArrayList<>();
                    }
                    databaseBuilder.callbacks.add(seeder);
                    HouseholdDatabase.instance = (HouseholdDatabase) databaseBuilder.build();
                }

                HouseholdDatabase householdDatabase = HouseholdDatabase.instance;
                // checkNotNull throws if the instance is still null; insertAll then receives all
                // eight categories.
                Intrinsics.checkNotNull(householdDatabase);
                householdDatabase.categoryDao().insertAll(list);
                break;
            }
        }
    }
}
