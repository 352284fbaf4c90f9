/*
 * Holds state for the budget settings screen: LiveData for the shown category list and for save
 * events, and the ReplaceCategoriesUseCase used to store budgets. It also holds originalBudgets,
 * which is built once at construction from CategoryRepository.categories.
 */
package app.budget.setting;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.base.BaseViewModel;
import app.summary.Category;
import app.summary.ReplaceCategoriesUseCase;
import kotlin.Unit;

import categoryedit.CategoryRepository;

public final class BudgetSettingViewModel extends BaseViewModel {
    public final MutableLiveData<List<Category>> budgetList;
    public final List<Category> originalBudgets;
    public final MutableLiveData<Unit> saveEvent;
    public final ReplaceCategoriesUseCase updateBudget;

    public BudgetSettingViewModel(ReplaceCategoriesUseCase updateBudget) {
        // Throws at once if updateBudget is null.
        Intrinsics.checkNotNullParameter(updateBudget, "updateBudget");
        this.updateBudget = updateBudget;
        this.budgetList = new MutableLiveData<>();
        this.saveEvent = new MutableLiveData<>();
        Iterable<Category> $this$map$iv = CategoryRepository.categories;
        // Initial capacity is the source's size, or 10 when the source is not a Collection; one
        // Category.copy result is then added per repository category, in iteration order.
        ArrayList<Category> destination$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        for (Category category : $this$map$iv) {
            destination$iv$iv.add(Category.copy(category, 0, 0, 0L, null, null, 31));
        }
        this.originalBudgets = destination$iv$iv;
    }
}
