package categoryedit

/**
 * Posted when the categories change (order, icon, name), so the screens reload them.
 */
object CategoryConfigChangedEvent
