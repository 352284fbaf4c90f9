/*
 * Packs one of three deferred jobs into a kind code and two untyped slots, target and argument,
 * whose real types depend on the constructor used. For kind 0, apply executes SQL with its bind
 * arguments. For kind 1, apply queries the context's events in a single batch and then gathers
 * their metadata in a second query. Each event that has metadata is then replaced by a rebuilt
 * copy. onHistory treats target as the purchase history listener and argument as the list that
 * received purchases are added to.
 */
package app.data;

import android.database.sqlite.SQLiteDatabase;

import billing.BillingManager;
import billingcore.BillingOutcome;
import billingcore.HistoryListener;
import kotlin.jvm.internal.Intrinsics;
import encoding.Encoding;
import persistence.EventStore;
import persistence.PersistedEvent;
import persistence.StoredEvent;
import readers.EventRowReader;
import sqlite.SqlDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptyList;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * Deferred work whose kind is chosen by the constructor: running SQL on a database, loading the
 * pending events of a transport context, or handing a purchase history result to a listener.
 */
public final class DeferredAction implements EventStore.Function, HistoryListener {

    /**
     * Selects what apply does: 0 runs SQL and any other value loads events. onHistory
     * never reads it.
     */
    public final int kind;
    public final Object target;   // SQL text, event store or history listener
    public final Object argument; // bind arguments, transport context or collected results

    /**
     * Kind 0 is reachable only through this private constructor; the public constructors set kinds
     * 1 and 2.
     */
    private DeferredAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 1: apply loads the pending events of transportContext from the store's database.
     */
    public DeferredAction(EventStore store, TransportContext transportContext) {
        this(1, store, transportContext);
    }

    /**
     * Kind 2: result may be null, in which case onHistory reports an empty list.
     */
    public DeferredAction(BillingManager.PurchaseHistoryCallback listener, List result) {
        this(2, listener, result);
    }

    // Runs SQL on a database, or loads the pending events of a transport context with their metadata.
    @Override
    public Object apply(Object db) {
        switch (kind) {
            default: {
                EventStore store = (EventStore) target;
                TransportContext transportContext = (TransportContext) argument;
                SQLiteDatabase database = (SQLiteDatabase) db;
                Encoding integerEncoding = EventStore.ENCODING;
                Objects.requireNonNull(store);
                ArrayList arrayList = new ArrayList();
                // A null id means the context has no stored row, so no events are queried and the
                // list stays empty.
                Long contextId = store.getTransportContextId(database, transportContext);
                if (contextId != null) {
                    // The row limit is the store's load batch size; EventRowReader adds one
                    // persisted event to arrayList per row.
                    EventStore.tryWithCursor(database.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(store.config.loadBatchSize())), new EventRowReader(store, arrayList, transportContext));
                }
                HashMap hashMap = new HashMap();
                // Builds a comma-separated id list: for example, events 4, 7 and 9 give event_id
                // IN (4,7,9), and an empty list gives event_id IN ().
                StringBuilder sb = new StringBuilder("event_id IN (");
                for (int index = 0; index < arrayList.size(); index++) {
                    sb.append(((PersistedEvent) arrayList.get(index)).getId());
                    if (index < arrayList.size() - 1) {
                        sb.append(',');
                    }
                }
                sb.append(')');
                // MetadataCollector fills hashMap with a set of metadata entries keyed by event
                // id.
                EventStore.tryWithCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new MetadataCollector(hashMap));
                ListIterator listIterator = arrayList.listIterator();
                while (listIterator.hasNext()) {
                    PersistedEvent eventInternal = (PersistedEvent) listIterator.next();
                    // Events without metadata keep their original object. Others are rebuilt with
                    // each name and value added, and set replaces them in place, so list order is
                    // kept.
                    if (hashMap.containsKey(eventInternal.getId())) {
                        EventInternal.Builder builder = eventInternal.getEvent().toBuilder();
                        for (EventStore.Metadata metadata : (Set<EventStore.Metadata>) hashMap.get(eventInternal.getId())) {
                            builder.addMetadata(metadata.name, metadata.value);
                        }
                        long id = eventInternal.getId();
                        TransportContext context = eventInternal.getTransportContext();
                        EventInternal event = builder.build();
                        listIterator.set(new StoredEvent(id, context, event));
                    }
                }
                return arrayList;
            }
            case 0: {
                // Kind 0: runs the SQL with its bind arguments on the given database and returns
                // null.
                String sql = (String) target;
                Object[] binds = (Object[]) argument;
                ((SqlDatabase) db).execSql(sql, binds);
                return null;
            }
        }
    }

    // Adds the received purchases to the collected results and reports them, or reports the error.
    @Override
    public void onHistory(BillingOutcome outcome, List list) {
        BillingManager.PurchaseHistoryCallback listener = (BillingManager.PurchaseHistoryCallback) target;
        List result = (List) argument;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(outcome, "inAppResult");
        int responseCode = outcome.code;
        // Response code 0 means success; any other code goes to onError together with the
        // outcome's debug message.
        if (responseCode == 0) {
            if (result != null) {
                // A null purchase list adds nothing, so the collected results are reported as they
                // stand.
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                result.addAll(list);
            }
            listener.onHistoryRecords(result == null ? EmptyList.INSTANCE : result);
            return;
        }
        String debugMessage = outcome.debugMessage;
        Intrinsics.checkNotNullExpressionValue(debugMessage, "inAppResult.debugMessage");
        listener.onError(new BillingManager.ErrorInfo(responseCode, debugMessage));
    }
}
