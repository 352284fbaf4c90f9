package calendar;

import javax.inject.Provider;

/**
 * Each get() returns a new CalendarMonthMapper; only the factory is shared.
 */
public final class CalendarMonthMapperFactory implements Provider {

    @Override
    public Object get() {
        return new CalendarMonthMapper();
    }

    public static final class InstanceHolder {
        public static final CalendarMonthMapperFactory INSTANCE = new CalendarMonthMapperFactory();
    }
}
