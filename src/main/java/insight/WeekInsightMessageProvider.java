/*
 * Provider that returns a new WeekInsightMessageCalculator on every get call; InstanceHolder keeps
 * one shared provider instance.
 */
package insight;

import javax.inject.Provider;

public final class WeekInsightMessageProvider implements Provider {

    @Override
    public Object get() {
        return new WeekInsightMessageCalculator();
    }

    public static final class InstanceHolder {
        public static final WeekInsightMessageProvider INSTANCE = new WeekInsightMessageProvider();
    }
}
