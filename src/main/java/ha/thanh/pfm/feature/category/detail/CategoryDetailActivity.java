/*
 * Lets the user create a new category or edit one passed in the intent, by typing a name and
 * picking an icon from a five-column grid. setupListeners builds the list of selectable icons from
 * the mipmap resources whose names contain "img_", minus those other categories already use, and
 * posts it through the view model's categories LiveData. The observer fills the adapter and
 * preselects the edited category's icon. The save button writes to the shared CategoryRepository
 * list and launches a save coroutine. The categoryDetail LiveData then fires, which shows a toast
 * and finishes the activity. The save click needs categoryDetailViewModel, which only
 * setupListeners assigns, and setupListeners needs factory to have been injected.
 */
package ha.thanh.pfm.feature.category.detail;

import android.app.Activity;
import app.extension.lifecycle.LiveDataExtensions;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import kotlin.LazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.base.ViewModelFactory;
import app.category.detail.CategoryDetailInjector;
import app.category.detail.CategoryDetailKeyListener;
import app.category.detail.CategoryDetailModule;
import app.category.detail.CategoryImageAdapter;
import app.category.detail.CategoryViewModel;
import app.category.detail.DaggerCategoryDetailComponent;
import app.category.detail.SaveInnerCoroutine;
import app.category.detail.SaveOuterCoroutine;
import ha.thanh.pfm.di.component.AppComponent;
import ha.thanh.pfm.di.component.HasComponent;
import app.extension.view.ViewExtensionsKt;
import app.summary.Category;
import app.util.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import categoryedit.CategoryRepository;

import kotlin.jvm.internal.TypeIntrinsics;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import ha.thanh.pfm.R;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Acts as the dependency holder for its own scope: getComponent and injectDependencies both use
 * the same lazily built component.
 */
public final class CategoryDetailActivity extends BaseActivity implements HasComponent {
    /**
     * Filled in by injection; setupListeners throws an uninitialized-property exception if it is
     * still null.
     */
    public ViewModelFactory factory;
    /**
     * Assigned only in setupListeners; the save click throws if it runs before that assignment.
     */
    public CategoryViewModel categoryDetailViewModel;
    /**
     * Reads the "category" extra once, on first access, and caches it; the activity is in edit
     * mode when the result is non-null and in create mode otherwise.
     */
    public final Lazy<Category> category = LazyKt.lazy(new Function0<Category>() {
                @Override
                public final Category invoke() {
                    Serializable serializableExtra = CategoryDetailActivity.this.getIntent().getSerializableExtra("category");
                    // A missing extra, or one of another type, becomes null, so the activity falls
                    // back to creating a new category instead of failing on the cast.
                    if (!(serializableExtra instanceof Category)) {
                        serializableExtra = null;
                    }
                    return (Category) serializableExtra;
                }
            }
    );
    /**
     * Each icon chosen in the grid is previewed at once in imgCategory; the path of the choice is
     * read later from the adapter's selectedItem when saving.
     */
    public final CategoryImageAdapter imageAdapter = new CategoryImageAdapter(new Function1<String, Unit>() {

        @Override
        public Unit invoke(String imgPath) {
            Intrinsics.checkNotNullParameter(imgPath, "p0");
            ((ImageView) CategoryDetailActivity.this.findViewById(R.id.imgCategory))
                    .setImageResource(CategoryRepository.INSTANCE.getIconResourceByPath(CategoryDetailActivity.this, imgPath));
            return Unit.INSTANCE;
        }
    });
    /**
     * Built on first access without synchronization and then reused, so getComponent and
     * injectDependencies share one component instance.
     */
    public final Lazy categoryDetailComponent = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<DaggerCategoryDetailComponent>() {

        @Override
        public DaggerCategoryDetailComponent invoke() {
            AppComponent appComponent = CategoryDetailActivity.this.getAppComponent();
            Objects.requireNonNull(appComponent);
            CategoryDetailModule module = new CategoryDetailModule();
            MiscUtils.checkNotNull(appComponent, AppComponent.class);
            // The app component must be non-null here; both checks fail fast if the activity
            // cannot supply it.
            return new DaggerCategoryDetailComponent(module, appComponent, null);
        }
    });

    @Override
    public Object getComponent() {
        Object value = this.categoryDetailComponent.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-categoryDetailComponent>(...)");
        return (CategoryDetailInjector) value;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_category_detail;
    }

    /**
     * In edit mode, fills the name field and preview from the passed category before wiring the
     * grid, key listener, enable rule and save action.
     */
    @Override
    public void initViews() {
        Category edited = this.category.getValue();
        if (edited != null) {
            TextInputEditText textInputEditText = findViewById(R.id.tvName);
            textInputEditText.setText(edited.name);
            ((ImageView) findViewById(R.id.imgCategory))
                    .setImageResource(CategoryRepository.INSTANCE.getIconResource(this, edited));
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rvCategoryImage);
        recyclerView.setAdapter(this.imageAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        ((TextInputEditText) findViewById(R.id.tvName))
                .setOnKeyListener(new CategoryDetailKeyListener(this));
        // Sets the starting state of the save button, since the watcher below reacts only to later
        // edits; in create mode the name starts empty, so saving is blocked at first.
        if (String.valueOf(((TextInputEditText) findViewById(R.id.tvName)).getText()).length() == 0) {
            ((MaterialTextView) findViewById(R.id.btnSave)).setEnabled(false);
        }
        TextView nameView = (TextInputEditText) findViewById(R.id.tvName);
        Intrinsics.checkNotNullExpressionValue(nameView, "tvName");
        // Keeps the save button enabled only while the name is non-empty, re-checked after every
        // edit.
        nameView.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                ((MaterialTextView) CategoryDetailActivity.this.findViewById(R.id.btnSave))
                        .setEnabled(!(String.valueOf(((TextInputEditText) CategoryDetailActivity.this.findViewById(R.id.tvName)).getText()).length() == 0));
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        MaterialTextView materialTextView = (MaterialTextView) findViewById(R.id.btnSave);
        Intrinsics.checkNotNullExpressionValue(materialTextView, "btnSave");
        // Saves with the typed name and the adapter's selected icon path, choosing between update
        // and insert by whether setupListeners gave the view model an edited category.
        ViewExtensionsKt.setOnClick(materialTextView, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                CategoryViewModel categoryViewModel = CategoryDetailActivity.this.categoryDetailViewModel;
                if (categoryViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("categoryDetailViewModel");
                    throw null;
                }
                String text = String.valueOf(((TextInputEditText) CategoryDetailActivity.this.findViewById(R.id.tvName)).getText());
                String selectingPath = CategoryDetailActivity.this.imageAdapter.selectedItem;
                Intrinsics.checkNotNullParameter(text, "text");
                Intrinsics.checkNotNullParameter(selectingPath, "selectingPath");
                // The view model's repository field holds the category passed in the intent, or
                // null when creating, as set in setupListeners.
                if (categoryViewModel.repository != null) {
                    // Editing: update the stored copy of the category being edited
                    CategoryRepository categoryRepository = CategoryRepository.INSTANCE;
                    Category category = categoryViewModel.repository;
                    Intrinsics.checkNotNull(category);
                    // Updates the instance held by the repository, found by id, and not the
                    // deserialized copy from the intent, so the shared list reflects the new name
                    // and icon.
                    Category stored = categoryRepository.findCategoryById(category.id);
                    Intrinsics.checkNotNullParameter(text, "<set-?>");
                    stored.name = text;
                    Intrinsics.checkNotNullParameter(selectingPath, "<set-?>");
                    stored.imgPath = selectingPath;
                    categoryViewModel.launchMain(new SaveInnerCoroutine(categoryViewModel, stored, null));
                } else {
                    // The second constructor argument is the list size plus one, so with 3 stored
                    // categories the new one gets 4. The new category is appended to the shared
                    // list before the save coroutine runs.
                    Category created = new Category(0, ((ArrayList) CategoryRepository.categories).size() + 1, 0L, selectingPath, text, 5);
                    ((ArrayList) CategoryRepository.categories).add(created);
                    categoryViewModel.launchMain(new SaveOuterCoroutine(categoryViewModel, created, null));
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void injectDependencies() {
        Object value = this.categoryDetailComponent.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-categoryDetailComponent>(...)");
        ((CategoryDetailInjector) value).inject(this);
    }

    /**
     * Gets the view model, registers both observers, records the edited category, then computes
     * the selectable icons. The observers are registered before setValue, so the first list
     * reaches the adapter.
     */
    @Override
    public void setupListeners() {
        ViewModelFactory viewModelFactory = this.factory;
        String currentPath = null;
        if (viewModelFactory != null) {
            // Look up the view model in the store, creating it with the factory if absent
            ViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(CategoryViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, \u2026ctory).get(T::class.java)");
            CategoryViewModel categoryViewModel = (CategoryViewModel) viewModel;
            // Replaces the adapter's items with each new icon list and, in edit mode, moves the
            // selection to the edited category's icon.
            LiveDataExtensions.observe(this, categoryViewModel.categories, new Function1<List<? extends String>, Unit>() {
                @Override
                public Unit invoke(List<? extends String> list) {
                    CategoryDetailActivity categoryDetailActivity = CategoryDetailActivity.this;
                    CategoryImageAdapter categoryImageAdapter = categoryDetailActivity.imageAdapter;
                    // A null emission is treated as an empty list, so the grid is simply cleared.
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    Objects.requireNonNull(categoryImageAdapter);
                    Intrinsics.checkNotNullParameter(list, "list");
                    categoryImageAdapter.items.clear();
                    categoryImageAdapter.items.addAll(list);
                    categoryImageAdapter.notifyDataSetChanged();
                    Category value = categoryDetailActivity.category.getValue();
                    if (value != null) {
                        // Select the current image of the edited category, or the first one
                        CategoryImageAdapter categoryImageAdapter2 = categoryDetailActivity.imageAdapter;
                        String imgPath = value.imgPath;
                        Objects.requireNonNull(categoryImageAdapter2);
                        Intrinsics.checkNotNullParameter(imgPath, "imgPath");
                        // Linear search for the edited icon. For items [img_a, img_b, img_c] and
                        // imgPath img_b it stops with i = 1; if the icon is absent the loop ends
                        // with i = -1.
                        Iterator<String> it = categoryImageAdapter2.items.iterator();
                        int i = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                i = -1;
                                break;
                            } else if (Intrinsics.areEqual(it.next(), imgPath)) {
                                break;
                            } else {
                                i++;
                            }
                        }
                        // An absent icon falls back to selecting the first item.
                        if (i < 0) {
                            i = 0;
                        }
                        int previousIndex = categoryImageAdapter2.selectedIndex;
                        // Only a real change of selection updates the adapter. The new index is
                        // notified with payload TRUE and the old index with FALSE, so just those
                        // two cells are redrawn instead of the whole grid.
                        if (previousIndex != i) {
                            categoryImageAdapter2.selectedIndex = i;
                            categoryImageAdapter2.selectedItem = categoryImageAdapter2.items.get(i);
                            categoryImageAdapter2.notifyItemChanged(categoryImageAdapter2.selectedIndex, Boolean.TRUE);
                            categoryImageAdapter2.notifyItemChanged(previousIndex, Boolean.FALSE);
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
            // Fires when a save coroutine reports completion: shows the saved message and closes
            // the screen.
            LiveDataExtensions.observe(this, categoryViewModel.categoryDetail, new Function1<Unit, Unit>() {
                @Override
                public Unit invoke(Unit unit) {
                    Activity activity = CategoryDetailActivity.this;
                    Objects.requireNonNull(activity);
                    Toast.makeText(activity, R.string.saved_category, Toast.LENGTH_SHORT).show();
                    activity.finish();
                    return Unit.INSTANCE;
                }
            });
            this.categoryDetailViewModel = categoryViewModel;
            Category edited = this.category.getValue();
            // The save click reads this field to decide between update and insert.
            categoryViewModel.repository = edited;
            CategoryRepository categoryRepository = CategoryRepository.INSTANCE;
            List<Category> categories = CategoryRepository.categories;
            // Collects the icon path of every stored category, then reduces them to a set of
            // distinct paths.
            ArrayList<String> paths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
            for (Category item : categories) {
                paths.add(item.imgPath);
            }
            // Images already used by other categories
            Collection set = CollectionsKt.toSet(paths);
            if (edited != null) {
                currentPath = edited.imgPath;
            }
            // Removing the edited category's own path keeps its current icon selectable. In create
            // mode currentPath stays null, and the set is left as it was.
            TypeIntrinsics.asMutableCollection(set).remove(currentPath);
            // Lists every mipmap resource by reflection over the generated R class and keeps only
            // names containing "img_", in field order.
            Field[] fields = R.mipmap.class.getFields();
            Intrinsics.checkNotNullExpressionValue(fields, "R.mipmap::class.java.fields");
            ArrayList<String> names = new ArrayList<>(fields.length);
            for (Field field : fields) {
                names.add(field.getName());
            }
            ArrayList<String> imageNames = new ArrayList<>();
            for (String it : names) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                Object other = "img_";
                Intrinsics.checkNotNullParameter(it, "$this$contains");
                Intrinsics.checkNotNullParameter(other, "other");
                boolean z = StringsKt.indexOf(it, (String) other, 0, false) >= 0;
                if (z) {
                    imageNames.add(it);
                }
            }
            // Offer only the images that no other category uses
            Collection<String> available = new LinkedHashSet<>(imageNames);
            Collection toRemove = !(set instanceof Set) && available.size() >= 2
                    && ((ArrayList) set).size() > 2 ? CollectionsKt.toHashSet(set) : set;
            TypeIntrinsics.asMutableCollection(available).removeAll(toRemove);
            // Posting the list triggers the categories observer registered above, which fills the
            // grid and applies the preselection.
            categoryViewModel.categories.setValue(CollectionsKt.toList(available));
            return;
        }
        // Reached only when factory was never injected, so dependencies must be injected before
        // this method runs.
        Intrinsics.throwUninitializedPropertyAccessException("factory");
        throw null;
    }
}
