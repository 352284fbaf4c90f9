// Stand-in for a Google SDK's script string value.
package values;

public final class StringValue extends Value {
    public final String value;

    public StringValue(String value) {
        super(value);
        this.value = value;
    }
}
