// Stand-in for a Google SDK's script boolean value.
package values;

public final class BooleanValue extends Value {
    public final Boolean value;

    public BooleanValue(Boolean value) {
        super(String.valueOf(value));
        this.value = value;
    }
}
