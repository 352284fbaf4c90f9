/*
 * Screen that lists categories so they can be reordered, opened and deleted. injectDependencies
 * fills factory from the lazily built list component, and setupListeners must follow it to get the
 * view model and observe its categories and message streams. Each onResume reloads categories
 * through LoadCategoriesJob, and the result reaches the adapter through ShowDataFunction. A back
 * press numbers the adapter's current rows by position and launches SaveCategoryOrderJob; values
 * on the message stream run FinishSavingFunction.
 */
package ha.thanh.pfm.feature.category;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import kotlin.LazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.base.ViewModelFactory;

import categoryedit.CategoryEditAdapter;
import categoryedit.CategoryListComponent;
import categoryedit.CategoryListInjector;
import categoryedit.CategoryListModule;
import categoryedit.CategoryListViewModel;
import categoryedit.LoadCategoriesJob;
import categoryedit.SaveCategoryOrderJob;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import ha.thanh.pfm.di.component.AppComponent;
import ha.thanh.pfm.di.component.HasComponent;

import app.summary.Category;

import app.extension.lifecycle.LiveDataExtensions;

import ha.thanh.pfm.R;
import ha.thanh.pfm.feature.category.detail.CategoryDetailActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util.MiscUtils;

import app.extension.view.ViewExtensionsKt;

public final class CategoryListActivity extends BaseActivity implements HasComponent {
    public final Lazy categoryListComponent;

    /**
     * Row callbacks go to HandleCategoryDeleteFunction and HandleCategorySelectFunction, both of
     * which hold this activity as receiver.
     */
    public final CategoryEditAdapter categoryAdapter = new CategoryEditAdapter(new HandleCategoryDeleteFunction(this),
            new HandleCategorySelectFunction(this)
    );

    public ViewModelFactory factory;
    public CategoryListViewModel categoryListViewModel;

    public CategoryListActivity() {
        final class CategoryListComponentProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                AppComponent appComponent = CategoryListActivity.this.getAppComponent();
                Objects.requireNonNull(appComponent);
                CategoryListModule module = new CategoryListModule();
                MiscUtils.checkNotNull(appComponent, AppComponent.class);
                return new CategoryListComponent(module, appComponent, null);
            }

            CategoryListComponentProvider() {
                super(0);
            }
        }
        categoryListComponent = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CategoryListComponentProvider());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_category_list;
    }

    @Override
    public void initViews() {
        RecyclerView rvCategory = findViewById(R.id.rvCategory);
        rvCategory.setAdapter(categoryAdapter);
        // Keeps up to 50 scrolled-off rows bound rather than recycling them.
        rvCategory.setItemViewCacheSize(50);
        ImageView btnAdd = findViewById(R.id.imgNew);
        Intrinsics.checkNotNullExpressionValue(btnAdd, "imgNew");
        final class AddClickListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Context context = CategoryListActivity.this;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(context, "context");
                // Opens CategoryDetailActivity with no "category" extra, unlike
                // HandleCategorySelectFunction, which puts one in.
                context.startActivity(new Intent(context, CategoryDetailActivity.class));
                return Unit.INSTANCE;
            }

            AddClickListener() {
                super(1);
            }
        }
        ViewExtensionsKt.setOnClick(btnAdd, new AddClickListener());
    }

    @Override
    public Object getComponent() {
        Object value = categoryListComponent.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-categoryListComponent>(...)");
        return (CategoryListInjector) value;
    }

    @Override
    public void onBackPressed() {
        CategoryListViewModel viewModel = categoryListViewModel;
        // Throws before anything is saved if setupListeners never set the view model.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryListViewModel");
            throw null;
        }
        CategoryEditAdapter categoryEditAdapter = categoryAdapter;
        Objects.requireNonNull(categoryEditAdapter);
        List items = new ArrayList();
        // Reads the differ's current list, the order the adapter is showing now.
        Iterable currentList = categoryEditAdapter.differ.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "listDiff.currentList");
        Iterator it = currentList.iterator();
        // Zero-based position counter; for a shown list A, B, C the saved copies carry orders 0, 1
        // and 2.
        int count = 0;
        while (it.hasNext()) {
            Object item = it.next();
            int i = count + 1;
            // count goes negative only if more than Integer.MAX_VALUE items wrap the int; that
            // case throws instead of writing a negative order.
            if (count < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Category category = (Category) item;
            Intrinsics.checkNotNullExpressionValue(category, "category");
            // Store each category's current position as its order
            items.add(Category.copy(category, 0, count, 0L, null, null, 29));
            count = i;
        }
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(items, "list");
        // Only the new copies are sent; the adapter's own items are left as they were.
        viewModel.launchMain(new SaveCategoryOrderJob(viewModel, items, null));
    }

    @Override
    public void onResume() {
        super.onResume();
        CategoryListViewModel viewModel = categoryListViewModel;
        if (viewModel != null) {
            // Runs on every resume, so coming back from the detail screen reloads the list.
            viewModel.launchMain(new LoadCategoriesJob(viewModel, null));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("categoryListViewModel");
            throw null;
        }
    }

    @Override
    public void setupListeners() {
        ViewModelFactory viewModelFactory = factory;
        if (viewModelFactory != null) {
            // ViewModelProvider returns the model already stored for this activity when there is
            // one, so it survives configuration changes.
            ViewModel model = new ViewModelProvider(this, viewModelFactory).get(CategoryListViewModel.class);
            Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, \u2026ctory).get(T::class.java)");
            CategoryListViewModel viewModel = (CategoryListViewModel) model;
            LiveDataExtensions.observe(this, viewModel.categories, new ShowDataFunction(this));
            LiveDataExtensions.observe(this, viewModel.message, new FinishSavingFunction(this));
            // Set only after both observers are attached; onResume and onBackPressed throw until
            // this has run.
            categoryListViewModel = viewModel;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("factory");
        throw null;
    }

    @Override
    public void injectDependencies() {
        // Builds the component on first use; inject then fills factory for setupListeners.
        Object value = categoryListComponent.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-categoryListComponent>(...)");
        ((CategoryListInjector) value).inject(this);
    }
}
