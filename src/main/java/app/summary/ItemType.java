/*
 * Tags each ListItem as either a real category row or a placeholder row.
 */
package app.summary;

public enum ItemType {
    ITEM,
    DUMMY
}
