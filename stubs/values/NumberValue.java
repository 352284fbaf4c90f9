// Stand-in for a Google SDK's script number value.
package values;

public final class NumberValue extends Value {
    public final Double value;

    public NumberValue(Double value) {
        super(String.valueOf(value));
        this.value = value;
    }
}
