/*
 * Provider that returns a new WeeklyInsightCalculator on every get call; InstanceHolder keeps one
 * shared provider instance.
 */
package insight;

import javax.inject.Provider;

public final class WeeklyInsightProvider implements Provider {

    @Override
    public Object get() {
        return new WeeklyInsightCalculator();
    }

    public static final class InstanceHolder {
        public static final WeeklyInsightProvider INSTANCE = new WeeklyInsightProvider();
    }
}
