package categoryedit;

import androidx.lifecycle.r_2;

import java.util.List;

import app.base.BaseViewModel;
import app.summary.Category;
import domain.DeleteCategoryUseCase;
import app.summary.LoadCategoriesUseCase;
import app.summary.ReplaceCategoriesUseCase;

/**
 * Holds the category use cases together with the categories and message holders, which both start
 * empty.
 */
public final class CategoryListViewModel extends BaseViewModel {
    public final LoadCategoriesUseCase getAllCategory;
    public final ReplaceCategoriesUseCase updateAllList;
    public final DeleteCategoryUseCase deleteCategory;
    public final r_2<List<Category>> categories;
    public final r_2<kotlin.Unit> message;

    public CategoryListViewModel(LoadCategoriesUseCase getAllCategory, ReplaceCategoriesUseCase updateAllList, DeleteCategoryUseCase deleteCategoryUseCase) {
        super();
        // Each use case is checked under its own name before it is stored.
        m2.i_2.e(getAllCategory, "getAllCategory");
        m2.i_2.e(updateAllList, "updateAllList");
        m2.i_2.e(deleteCategoryUseCase, "deleteCategory");
        this.getAllCategory = getAllCategory;
        this.updateAllList = updateAllList;
        this.deleteCategory = deleteCategoryUseCase;
        this.categories = new r_2<>();
        this.message = new r_2<>();
    }
}
