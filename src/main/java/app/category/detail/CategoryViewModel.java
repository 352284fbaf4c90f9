package app.category.detail;

import java.util.List;

import app.base.BaseViewModel;
import app.summary.Category;
import app.summary.UpdateCategoryUseCase;
import app.summary.AddCategoryUseCase;
import kotlin.Unit;

/**
 * View model of the category detail screen.
 */
public final class CategoryViewModel extends BaseViewModel {
    public final UpdateCategoryUseCase updateCategory;
    public final AddCategoryUseCase addCategory;

    public final androidx.lifecycle.r_2<List<String>> categories;
    public final androidx.lifecycle.r_2<Unit> categoryDetail;
    public Category repository;

    /**
     * Both holders start empty, and repository stays null until assigned.
     */
    public CategoryViewModel(UpdateCategoryUseCase updateCategory) {
        super();
        this.updateCategory = updateCategory;
        this.addCategory = new AddCategoryUseCase(updateCategory.repository);
        this.categories = new androidx.lifecycle.r_2<>();
        this.categoryDetail = new androidx.lifecycle.r_2<>();
    }
}
