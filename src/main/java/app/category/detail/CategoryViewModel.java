/*
 * Holds the use cases and live data for the category detail screen. The add use case is built from
 * the update use case's repository, so both work on the same repository. Both LiveData objects
 * start with no value, and repository starts as null.
 */
package app.category.detail;

import java.util.List;

import app.base.BaseViewModel;
import app.summary.Category;
import app.summary.UpdateCategoryUseCase;
import app.summary.AddCategoryUseCase;
import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;

/**
 * View model of the category detail screen.
 */
public final class CategoryViewModel extends BaseViewModel {
    public final UpdateCategoryUseCase updateCategory;
    public final AddCategoryUseCase addCategory;

    public final MutableLiveData<List<String>> categories;
    public final MutableLiveData<Unit> categoryDetail;
    public Category repository;

    public CategoryViewModel(UpdateCategoryUseCase updateCategory) {
        super();
        this.updateCategory = updateCategory;
        this.addCategory = new AddCategoryUseCase(updateCategory.repository);
        this.categories = new MutableLiveData<>();
        this.categoryDetail = new MutableLiveData<>();
    }
}
