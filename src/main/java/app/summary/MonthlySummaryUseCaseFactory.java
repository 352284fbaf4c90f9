/*
 * A Provider that builds a fresh MonthlySummaryUseCase on every get call, and SingletonHolder
 * keeps one shared factory.
 */
package app.summary;

import javax.inject.Provider;

public final class MonthlySummaryUseCaseFactory implements Provider {

    @Override
    public Object get() {
        return new MonthlySummaryUseCase();
    }

    public static final class SingletonHolder {
        public static final MonthlySummaryUseCaseFactory INSTANCE = new MonthlySummaryUseCaseFactory();
    }
}
