// Stand-in for androidx.room InvalidationTracker: the pending refresh flag and its ObservedTableTracker (per-table trigger states, needsSync).
package app.data;

public class ChangeTracker {
    public boolean pendingRefresh;
    public final ObservedTables observedTables;

    public ChangeTracker(int tableCount) {
        this.observedTables = new ObservedTables(tableCount);
    }

    public static final class ObservedTables {
        public final boolean[] states;
        public boolean needsSync;

        public ObservedTables(int tableCount) {
            this.states = new boolean[tableCount];
        }
    }
}
