/*
 * A Provider that builds a fresh MonthDatesUseCase on every get call, and SingletonHolder keeps
 * one shared factory.
 */
package app.summary;

import javax.inject.Provider;

public final class MonthDatesUseCaseFactory implements Provider {

    @Override
    public Object get() {
        return new MonthDatesUseCase();
    }

    public static final class SingletonHolder {
        public static final MonthDatesUseCaseFactory INSTANCE = new MonthDatesUseCaseFactory();
    }
}
