package factory;

import app.summary.BudgetRepository;
import app.summary.CategoryRepository;
import app.summary.UpdateCategoryUseCase;
import domain.DeleteCategoryUseCase;

import javax.inject.Provider;

/**
 * Builds the use case chosen by id from the repository the provider supplies: 1 deletes a
 * category, 2 updates one.
 */
public final class SwitchingProvider implements s8.a_2 {
    public final Provider repositoryProvider;
    public final int id;

    public SwitchingProvider(Provider repositoryProvider, int id) {
        this.repositoryProvider = repositoryProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 1:
                return new DeleteCategoryUseCase((BudgetRepository) repositoryProvider.get());
            case 2:
                return new UpdateCategoryUseCase((CategoryRepository) repositoryProvider.get());
            default:
                throw new AssertionError(id);
        }
    }
}
