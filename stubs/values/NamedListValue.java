// Stand-in for a Google SDK's script list value with its key.
package values;

import java.util.List;

public final class NamedListValue extends Value {
    public final String key;
    public final List<Value> items;

    public NamedListValue(String key, List<Value> items) {
        super(key + items);
        this.key = key;
        this.items = items;
    }
}
