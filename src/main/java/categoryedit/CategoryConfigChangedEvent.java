package categoryedit;

/**
 * Posted on the event bus when the category list was edited, so screens that show categories
 * reload.
 */
public final class CategoryConfigChangedEvent {
    public static final CategoryConfigChangedEvent INSTANCE = new CategoryConfigChangedEvent();
}
