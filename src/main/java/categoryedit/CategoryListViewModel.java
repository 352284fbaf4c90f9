/*
 * Holds the category list screen's state: the three use cases passed in, a live list of
 * categories, and a message signal that carries Unit. A null use case is rejected at construction.
 */
package categoryedit;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.base.BaseViewModel;
import app.summary.Category;
import domain.DeleteCategoryUseCase;
import app.summary.LoadCategoriesUseCase;
import app.summary.ReplaceCategoriesUseCase;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryListViewModel extends BaseViewModel {
    public final LoadCategoriesUseCase getAllCategory;
    public final ReplaceCategoriesUseCase updateAllList;
    public final DeleteCategoryUseCase deleteCategory;
    /**
     * Both live-data fields start without a value until something sets or posts one.
     */
    public final MutableLiveData<List<Category>> categories;
    public final MutableLiveData<kotlin.Unit> message;

    public CategoryListViewModel(LoadCategoriesUseCase getAllCategory, ReplaceCategoriesUseCase updateAllList, DeleteCategoryUseCase deleteCategoryUseCase) {
        super();
        Intrinsics.checkNotNullParameter(getAllCategory, "getAllCategory");
        Intrinsics.checkNotNullParameter(updateAllList, "updateAllList");
        // For a null third argument, the error names it deleteCategory, which is the field's name
        // rather than the parameter's.
        Intrinsics.checkNotNullParameter(deleteCategoryUseCase, "deleteCategory");
        this.getAllCategory = getAllCategory;
        this.updateAllList = updateAllList;
        this.deleteCategory = deleteCategoryUseCase;
        this.categories = new MutableLiveData<>();
        this.message = new MutableLiveData<>();
    }
}
