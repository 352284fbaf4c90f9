// Stand-in for the play-services-measurement script interpreter's string value.
package shared;

public final class StringValue extends ScriptValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public String asString() {
        return value;
    }
}
