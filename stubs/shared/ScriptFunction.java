// Stand-in for the play-services-measurement script interpreter's function value.
package shared;

import java.util.List;

import script.ScriptContext;

public abstract class ScriptFunction extends ScriptValue {
    public abstract ScriptValue call(ScriptContext context, List<ScriptValue> args);
}
