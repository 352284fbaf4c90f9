package ha.thanh.pfm.feature.main;

import androidx.fragment.app.Fragment;

import app.adapter.CalendarFragment;
import app.insight.month.MonthInsightFragment;
import budget.HouseholdFragment;
import feature.home.HomeFragment;
import ha.thanh.pfm.R;
import settings.SettingFragment;

/**
 * The main screen's tabs, in page order, each with its bottom navigation item.
 */
public enum MainTab {
    HOME(R.id.navHome),
    BUDGET(R.id.navBudget),
    HISTORY(R.id.navHistory),
    INSIGHT(R.id.navInsight),
    SETTINGS(R.id.navSetting);

    public final int navId;

    MainTab(int navId) {
        this.navId = navId;
    }

    public Fragment createFragment() {
        switch (this) {
            case HOME:
                return new HomeFragment();
            case BUDGET:
                return new HouseholdFragment();
            case HISTORY:
                return new CalendarFragment();
            case INSIGHT:
                return new MonthInsightFragment();
            default:
                return new SettingFragment();
        }
    }

    /**
     * The tab of a navigation item id; HOME for an unknown id.
     */
    public static MainTab of(int navId) {
        for (MainTab tab : values()) {
            if (tab.navId == navId) {
                return tab;
            }
        }
        return HOME;
    }
}
