// Stand-in for the play-services-measurement script interpreter's object: named members.
package shared;

import java.util.HashMap;
import java.util.Map;

public final class ScriptObject {
    public final Map<String, ScriptValue> members = new HashMap<>();

    public boolean has(String name) {
        return members.containsKey(name);
    }

    public ScriptValue get(String name) {
        return members.get(name);
    }
}
