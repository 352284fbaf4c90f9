/*
 * Describes a type by its items, its Java class and its parent descriptor.
 */
package descriptor;

import item.Item;

public interface Descriptor {
    Item[] getItems();
    Class<?> getType();
    Descriptor getParent();
}
