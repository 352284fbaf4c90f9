/*
 * Lazily builds a Dagger component from the app component, which injects this activity. initViews
 * wires the category list, currency label, amount watcher and keyboard listener. setupListeners
 * creates the InputViewModel and connects its date, result and category LiveData to
 * ShowSelectedDateRef, HandleRecordRef and ShowInputCategoryListRef, then seeds the categories.
 * The keyboard listener is attached to the root layout in onResume and detached in onPause.
 */
package ha.thanh.pfm.feature.input;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.base.ViewModelFactory;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import categoryedit.CategoryRepository;
import ha.thanh.pfm.di.component.AppComponent;
import ha.thanh.pfm.di.component.HasComponent;
import app.dialog.KeyboardVisibilityListener;
import edit.ActionClickListener;
import kotlin.jvm.functions.Function0;
import dagger.internal.Preconditions;
import feature.input.ActivityInjector;
import feature.input.CategoryAdapter;
import input.DaggerInputComponent;
import feature.input.InputComponentModule;
import feature.input.InputViewModel;
import kotlin.jvm.internal.Lambda;
import app.extension.lifecycle.LiveDataExtensions;

import com.google.android.material.textview.MaterialTextView;

import ha.thanh.pfm.R;
import ha.thanh.pfm.ui.CurrencyEditText;
import ha.thanh.pfm.ui.CurrencyPreference;

import java.util.Objects;
import kotlin.LazyKt;

/**
 * Screen that stores a new input record.
 */
public final class InputActivity extends BaseActivity implements HasComponent {
    /**
     * Used by setupListeners to build the ViewModelProvider. Nothing in this class assigns it, so
     * it must be set before setupListeners runs.
     */
    public ViewModelFactory factory;

    /**
     * Assigned in setupListeners, after the observers are attached.
     */
    public InputViewModel viewModel;

    /**
     * Created in initViews and dereferenced in onResume and onPause, so initViews has to run
     * before the activity resumes.
     */
    public KeyboardVisibilityListener keyboardListener;

    /**
     * Created once on first getValue and reused by getComponent and injectDependencies. NONE mode
     * has no locking, so access is limited to one thread.
     */
    public final Lazy inputComponent;

    /**
     * Starts empty. ShowInputCategoryListRef fills it from categoryLiveData.
     */
    public final CategoryAdapter adapter;

    public InputActivity() {
        final class ComponentInitializer extends Lambda implements Function0 {
            public ComponentInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                AppComponent appComponent = InputActivity.this.getAppComponent();
                // Fails with NullPointerException if the app component is missing, so no component
                // is ever built without its parent.
                Objects.requireNonNull(appComponent);
                InputComponentModule module = new InputComponentModule();
                Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
                return new DaggerInputComponent(module, appComponent, null);
            }
        }
        this.inputComponent = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ComponentInitializer());
        this.adapter = new CategoryAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input;
    }

    @Override
    public Object getComponent() {
        Object value = this.inputComponent.getValue();
        return (ActivityInjector) value;
    }

    @Override
    public void injectDependencies() {
        Object value = this.inputComponent.getValue();
        ((ActivityInjector) value).inject(this);
    }

    @Override
    public void initViews() {
        ((RecyclerView) findViewById(R.id.rvCategory)).setAdapter(this.adapter);
        ((MaterialTextView) findViewById(R.id.tvDate)).setOnClickListener(new ActionClickListener(this));
        ((MaterialTextView) findViewById(R.id.btnSave)).setOnClickListener(new app.base.ActionClickListener(this));
        final CurrencyEditText etAmount = (CurrencyEditText) findViewById(R.id.etAmount);
        etAmount.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Save stays enabled only while the amount's parsed value is non-zero. For example, an
            // empty field or 0 disables it.
            public void afterTextChanged(Editable s) {
                ((MaterialTextView) findViewById(R.id.btnSave)).setEnabled(((CurrencyEditText) findViewById(R.id.etAmount)).getValue() != 0);
            }
        });
        ((MaterialTextView) findViewById(R.id.tvCurrency)).setText(CurrencyPreference.CURRENCY.getCurrencySymbol());
        ((CurrencyEditText) findViewById(R.id.etAmount)).performContextClick();
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.root);
        final class FocusedViewProvider extends Lambda implements Function0 {
            public FocusedViewProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                return InputActivity.this.getCurrentFocus();
            }
        }
        // Returns the focused view at the moment the keyboard listener asks, not at setup.
        FocusedViewProvider focusedViewProvider = new FocusedViewProvider();
        this.keyboardListener = new KeyboardVisibilityListener(constraintLayout, focusedViewProvider);
    }

    @Override
    public void setupListeners() {
        ViewModelFactory modelFactory = this.factory;
        ViewModel viewModel = new ViewModelProvider(getViewModelStore(), modelFactory).get(InputViewModel.class);
        InputViewModel inputViewModel = (InputViewModel) viewModel;
        // Dates update the date label, a created record opens the result dialog, and category
        // lists refresh the adapter.
        LiveDataExtensions.observe(this, inputViewModel.dateLiveData, new ShowSelectedDateRef(this));
        LiveDataExtensions.observe(this, inputViewModel.resultLiveData, new HandleRecordRef(this));
        LiveDataExtensions.observe(this, inputViewModel.categoryLiveData, new ShowInputCategoryListRef(this));
        this.viewModel = inputViewModel;
        // Seeding the categories immediately shows the category list. No record or date is seeded
        // here.
        inputViewModel.categoryLiveData.setValue(CategoryRepository.categories);
    }

    @Override
    public void onResume() {
        super.onResume();
        KeyboardVisibilityListener keyboardVisibilityListener = this.keyboardListener;
        // Adding and removing the same listener instance keeps at most one registration across
        // resume and pause cycles.
        ViewTreeObserver viewTreeObserver = keyboardVisibilityListener.rootView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(keyboardVisibilityListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardVisibilityListener keyboardVisibilityListener = this.keyboardListener;
        ViewTreeObserver viewTreeObserver = keyboardVisibilityListener.rootView.getViewTreeObserver();
        viewTreeObserver.removeOnGlobalLayoutListener(keyboardVisibilityListener);
    }
}
