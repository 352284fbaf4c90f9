/*
 * Provider that returns a new DailyInsightCalculator on every get call; InstanceHolder keeps one
 * shared provider instance.
 */
package insight;

import javax.inject.Provider;

public final class DailyInsightProvider implements Provider {

    @Override
    public Object get() {
        return new DailyInsightCalculator();
    }

    public static final class InstanceHolder {
        public static final DailyInsightProvider INSTANCE = new DailyInsightProvider();
    }
}
