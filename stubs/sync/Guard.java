// Stand-in for datatransport-runtime SynchronizationGuard: the critical-section type it runs.
package sync;

public interface Guard {
    interface Section {
        Object execute();
    }
}
