package component;

import app.insight.month.MonthInsightFragment;

/**
 * Injects the insight screen with the main screen's view model factory.
 */
public interface InsightComponent {
    void inject(MonthInsightFragment fragment);
}
