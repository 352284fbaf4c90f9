/*
 * Runs when a category deletion is confirmed. It adds the deleted category's budget to the
 * category with id 1 in CategoryRepository's shared in-memory list, then removes the deleted
 * category from that list. Only after both list edits does it hand the deletion to the view model
 * through launchMain with a DeleteCategoryBlock.
 */
package categoryedit;

import app.summary.Category;

import ha.thanh.pfm.feature.category.CategoryListActivity;

import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CashTransferAction extends Lambda implements Function0 {
    public final CategoryListActivity activity;
    public final Category category;

    public CashTransferAction(CategoryListActivity activity, Category category) {
        super(0);
        this.activity = activity;
        this.category = category;
    }

    @Override
    public Object invoke() {
        // If the activity's view model field is still null, this throws an uninitialized-property
        // error instead of going on with a null view model.
        CategoryListViewModel viewModel = activity.categoryListViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryListViewModel");
            throw null;
        }
        Category deleted = category;
        Intrinsics.checkNotNullParameter(deleted, "category");

        // Move the deleted category's budget into the cash category (id 1).
        Objects.requireNonNull(CategoryRepository.INSTANCE);
        Intrinsics.checkNotNullParameter(deleted, "category");
        Category cashBefore = null;
        for (Category candidate : CategoryRepository.categories) {
            if (candidate.id == 1) {
                cashBefore = candidate;
                break;
            }
        }
        // Writes the cash budget to standard output before and after the transfer, and prints null
        // when no category has id 1.
        System.out.println("Cash budget: " + (cashBefore == null ? null : Long.valueOf(cashBefore.budget)));
        System.out.println("Transfer to cash");
        Category cash = null;
        for (Category candidate : CategoryRepository.categories) {
            if (candidate.id == 1) {
                cash = candidate;
                break;
            }
        }
        // With no id 1 category the budget is not moved, but the deleted category is still removed
        // below. Example: cash 500 and deleted 200 leave cash at 700.
        if (cash != null) {
            cash.budget += deleted.budget;
        }
        Category cashAfter = null;
        for (Category candidate : CategoryRepository.categories) {
            if (candidate.id == 1) {
                cashAfter = candidate;
                break;
            }
        }
        System.out.println("Cash budget: " + (cashAfter == null ? null : Long.valueOf(cashAfter.budget)));

        Objects.requireNonNull(CategoryRepository.INSTANCE);
        Intrinsics.checkNotNullParameter(deleted, "category");
        // CategoryPredicate matches by id, so every list entry with the deleted id is removed, not
        // only this instance.
        CategoryRepository.categories.removeIf(new CategoryPredicate(deleted));

        DeleteCategoryBlock value = new DeleteCategoryBlock(viewModel, deleted, null);
        viewModel.launchMain(value);
        return kotlin.Unit.INSTANCE;
    }
}
