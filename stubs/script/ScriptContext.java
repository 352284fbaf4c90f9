// Stand-in for the play-services-measurement script interpreter's scope; values here are already evaluated, so a value evaluates to itself.
package script;

import shared.ScriptValue;

public final class ScriptContext {
    public ScriptValue evaluate(ScriptValue value) {
        return value;
    }
}
