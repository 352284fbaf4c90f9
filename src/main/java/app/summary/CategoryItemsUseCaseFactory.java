/*
 * A Provider that builds a fresh CategoryItemsUseCase on every get call, and SingletonHolder keeps
 * one shared factory.
 */
package app.summary;

import javax.inject.Provider;

public final class CategoryItemsUseCaseFactory implements Provider {

    @Override
    public Object get() {
        return new CategoryItemsUseCase();
    }

    public static final class SingletonHolder {
        public static final CategoryItemsUseCaseFactory INSTANCE = new CategoryItemsUseCaseFactory();
    }
}
