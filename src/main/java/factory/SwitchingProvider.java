package factory;

import app.budget.setting.BudgetSettingViewModel;
import app.summary.BudgetRepository;
import app.summary.CategoryRepository;
import app.summary.ReplaceCategoriesUseCase;
import app.summary.UpdateCategoryUseCase;
import domain.DeleteCategoryUseCase;

import javax.inject.Provider;

/**
 * Builds what id picks from the single dependency the provider supplies: 1 the delete-category use
 * case, 2 the update-category use case, 5 the budget setting view model.
 */
public final class SwitchingProvider implements Provider {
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
            case 5:
                return new BudgetSettingViewModel((ReplaceCategoriesUseCase) repositoryProvider.get());
            default:
                throw new AssertionError(id);
        }
    }
}
