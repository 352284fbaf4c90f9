// Stand-in for the play-services-measurement script interpreter's value type, with its true and false constants.
package shared;

public abstract class ScriptValue {
    public static final ScriptValue TRUE = new StringValue("true");
    public static final ScriptValue FALSE = new StringValue("false");

    public abstract String asString();
}
