// Stand-in for datatransport-runtime SQLiteEventStore: its payload encoding and its row-function type.
package persistence;

import encoding.Encoding;

public class EventStore {
    public static final Encoding ENCODING = new Encoding("proto");

    public interface Function {
        Object apply(Object input);
    }
}
