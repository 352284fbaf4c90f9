/*
 * Holds the grid's display order: all eight entries in declaration order, as a read-only list that
 * SettingFragment copies into the adapter.
 */
package settings;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SettingItemList {
    public static final List<SettingItem> settingItems = CollectionsKt.listOf(new SettingItem[]{
            SettingItem.Currency, SettingItem.Budget, SettingItem.Category, SettingItem.Notification,
            SettingItem.About, SettingItem.TermOfPrivacy, SettingItem.Help, SettingItem.Feedback
    });
}
