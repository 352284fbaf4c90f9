// Stand-in for datatransport-runtime PriorityMapping: the Priority stored as a number, both ways.
package priority;

import com.google.android.datatransport.Priority;

public final class Priorities {
    public static Priority fromValue(int value) {
        if (value < 0 || value >= Priority.values().length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return Priority.values()[value];
    }

    public static int toValue(Priority priority) {
        return priority.ordinal();
    }
}
