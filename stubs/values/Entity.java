// Stand-in for a Google SDK's typed entity message: a type, a key, and a value or list of entities.
package values;

import java.util.List;

/**
 * Holds a type, a key and one value or a list of child entities; each has check tests only the
 * stored value's runtime class, not the type.
 */
public final class Entity {
    public enum Type { UNKNOWN, STRING, NUMBER, BOOLEAN, LIST }

    private final Type type;
    private final String key;
    private final Object value;
    private final List<Entity> listItems;

    public Entity(Type type, String key, Object value, List<Entity> listItems) {
        this.type = type;
        this.key = key;
        this.value = value;
        this.listItems = listItems;
    }

    public Type getType() { return type; }
    public String getKey() { return key; }
    public List<Entity> getListItems() { return listItems; }
    public boolean hasStringValue() { return value instanceof String; }
    public String getStringValue() { return (String) value; }
    public boolean hasNumberValue() { return value instanceof Double; }
    public Double getNumberValue() { return (Double) value; }
    public boolean hasBooleanValue() { return value instanceof Boolean; }
    public Boolean getBooleanValue() { return (Boolean) value; }

    @Override
    public String toString() {
        return type + " " + key + "=" + (listItems != null ? listItems : value);
    }
}
