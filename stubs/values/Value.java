// Stand-in for a Google SDK's script value type and its shared constants.
package values;

public class Value {
    public static final Value NULL = new Value("null");
    public static final Value MISSING_ENTITY = new Value("undefined");
    public static final Value MISSING_STRING = new StringValue("");

    private final String text;

    Value(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
