package insight;

/**
 * Hands out a new DailyInsightCalculator on every get call.
 */
public final class DailyInsightProvider implements s8.a_2 {

    @Override
    public Object get() {
        return new DailyInsightCalculator();
    }

    /**
     * Holds the single shared provider.
     */
    public static final class InstanceHolder {
        public static final DailyInsightProvider INSTANCE = new DailyInsightProvider();
    }
}
