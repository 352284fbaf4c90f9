package inject;

import app.budget.setting.BudgetSettingViewModel;
import app.summary.ReplaceCategoriesUseCase;

import javax.inject.Provider;

/**
 * id picks what get() builds from the single dependency the provider supplies: 5 is the budget
 * setting view model.
 */
public final class SwitchingProvider implements Provider {
    public final Provider provider;
    public final int id;

    public SwitchingProvider(Provider provider, int id) {
        this.provider = provider;
        this.id = id;
    }

    @Override
    public Object get() {
        if (id == 5) {
            return new BudgetSettingViewModel((ReplaceCategoriesUseCase) provider.get());
        }
        throw new AssertionError(id);
    }
}
