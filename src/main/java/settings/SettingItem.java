/*
 * Defines the fixed settings entries. Each one pairs a mipmap image name, which SettingAdapter
 * resolves when it binds a row, with a label string resource. The declaration order sets each
 * entry's ordinal, and SettingFragment's click switch depends on that ordinal.
 */
package settings;

import ha.thanh.pfm.R;

public enum SettingItem {
    Currency("img_currency", R.string.setting_currency),
    Budget("img_budget", R.string.set_budget),
    Category("img_category", R.string.setting_category),
    Notification("img_noti", R.string.setting_notification),
    About("img_about", R.string.setting_about),
    TermOfPrivacy("img_term_of", R.string.setting_term),
    Help("img_question", R.string.setting_help),
    Feedback("img_feedback", R.string.setting_feedback);

    public final String imageName;
    public final int stringResId;

    SettingItem(String imageName, int stringResId) {
        this.imageName = imageName;
        this.stringResId = stringResId;
    }
}
