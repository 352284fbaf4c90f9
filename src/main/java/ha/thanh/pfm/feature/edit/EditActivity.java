/*
 * Edits an existing record passed in the launching intent under "record". The constructor prepares
 * a lazily built Dagger component and the record; injectDependencies then fills the injected
 * fields, and initViews wires the category list, amount watcher, keyboard listener and delete
 * dialog. setupListeners creates the EditViewModel and connects its record, result and category
 * LiveData to ShowRecordRef, HandleCreateRef and ShowCategoryListRef. It then seeds those LiveData
 * values, which drives the form and category selection. The keyboard listener is attached in
 * onResume and detached in onPause.
 */
package ha.thanh.pfm.feature.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.base.ViewModelFactory;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import categoryedit.CategoryRepository;
import ha.thanh.pfm.di.component.AppComponent;
import ha.thanh.pfm.di.component.HasComponent;
import app.dialog.ConfirmDialogFragment;
import app.dialog.KeyboardVisibilityListener;
import edit.ActionClickListener;
import edit.DaggerEditComponent;
import app.edit.EditComponent;
import app.edit.EditComponentModule;
import app.edit.EditViewModel;
import app.extension.view.ViewExtensionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import dagger.internal.Preconditions;
import feature.input.CategoryAdapter;
import kotlin.jvm.internal.Lambda;
import app.extension.lifecycle.LiveDataExtensions;
import app.record.TransactionRecord;

import com.google.android.material.textview.MaterialTextView;

import ha.thanh.pfm.R;
import ha.thanh.pfm.ui.CurrencyEditText;
import ha.thanh.pfm.ui.CurrencyPreference;

import java.io.Serializable;
import java.util.Objects;
import kotlin.LazyKt;

public final class EditActivity extends BaseActivity implements HasComponent {
    /**
     * Read in setupListeners to build the ViewModelProvider. Nothing in this class assigns it, so
     * it has to be set before setupListeners runs.
     */
    public ViewModelFactory factory;

    public EditViewModel viewModel;

    public KeyboardVisibilityListener keyboardListener;

    /**
     * Built at most once on first getValue and shared by getComponent and injectDependencies. NONE
     * mode skips synchronization, so it is only valid when read from one thread.
     */
    public final Lazy editComponent;

    /**
     * The record from the intent, or null. Both setupListeners and ShowCategoryListRef read it
     * through this lazy rather than through recordLiveData.
     */
    public final Lazy record;

    /**
     * Shared with ShowCategoryListRef, which submits lists to it and moves its selection.
     */
    public final CategoryAdapter adapter;

    public EditActivity() {
        final class ComponentInitializer extends Lambda implements Function0 {
            public ComponentInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                AppComponent appComponent = EditActivity.this.getAppComponent();
                // Throws NullPointerException if no app component is available, instead of
                // building a component with a null parent.
                Objects.requireNonNull(appComponent);
                EditComponentModule module = new EditComponentModule();
                Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
                return new DaggerEditComponent(module, appComponent, null);
            }
        }
        this.editComponent = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ComponentInitializer());
        final class RecordInitializer extends Lambda implements Function0 {
            public RecordInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                // A missing extra or a value of another type both yield null. For example, an
                // intent without "record" opens the form with no values filled in.
                Serializable serializableExtra = EditActivity.this.getIntent().getSerializableExtra("record");
                return serializableExtra instanceof TransactionRecord ? (TransactionRecord) serializableExtra : null;
            }
        }
        // Uses the default synchronized lazy, unlike the component.
        this.record = LazyKt.lazy(new RecordInitializer());
        this.adapter = new CategoryAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    public Object getComponent() {
        Object value = this.editComponent.getValue();
        return (EditComponent) value;
    }

    @Override
    public void injectDependencies() {
        Object value = this.editComponent.getValue();
        ((EditComponent) value).inject(this);
    }

    @Override
    public void initViews() {
        ((RecyclerView) findViewById(R.id.rvCategory)).setAdapter(this.adapter);
        ((MaterialTextView) findViewById(R.id.tvDate)).setOnClickListener(new app.base.ActionClickListener(this));
        ((MaterialTextView) findViewById(R.id.btnSave)).setOnClickListener(new ActionClickListener(this));
        // Save is enabled only while the parsed amount is non-zero. Clearing the field or entering
        // 0 disables it, and any later non-zero entry enables it again.
        final CurrencyEditText etAmount = (CurrencyEditText) findViewById(R.id.etAmount);
        etAmount.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                ((MaterialTextView) findViewById(R.id.btnSave)).setEnabled(((CurrencyEditText) findViewById(R.id.etAmount)).getValue() != 0);
            }
        });
        ((CurrencyEditText) findViewById(R.id.etAmount)).performContextClick();
        ((MaterialTextView) findViewById(R.id.tvCurrency)).setText(CurrencyPreference.CURRENCY.getCurrencySymbol());
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.root);
        final class FocusedViewProvider extends Lambda implements Function0 {
            public FocusedViewProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                return EditActivity.this.getCurrentFocus();
            }
        }
        // The provider is queried each time the listener asks, so it returns whichever view has
        // focus at that moment, not at setup.
        FocusedViewProvider focusedViewProvider = new FocusedViewProvider();
        // The listener only receives layout callbacks between onResume and onPause. initViews must
        // have run before onResume, or keyboardListener is still null there.
        this.keyboardListener = new KeyboardVisibilityListener(constraintLayout, focusedViewProvider);
        // Tapping delete shows a confirmation dialog. Nothing is deleted unless the user confirms
        // it.
        ImageView imageView = (ImageView) findViewById(R.id.btnDelete);
        final class DeleteClickHandler extends Lambda implements Function1 {
            public DeleteClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object view) {
                // Confirming the dialog invokes DeleteRecordAction, which starts the delete through the
                // view model.
                ConfirmDialogFragment.Companion.newInstance(ConfirmDialogFragment.Companion, null, null, null, null,
                        new DeleteRecordAction(EditActivity.this), 15).show(EditActivity.this.getSupportFragmentManager(), null);
                return Unit.INSTANCE;
            }
        }
        ViewExtensionsKt.setOnClick(imageView, new DeleteClickHandler());
    }

    @Override
    public void setupListeners() {
        ViewModelFactory modelFactory = this.factory;
        ViewModel viewModel = new ViewModelProvider(getViewModelStore(), modelFactory).get(EditViewModel.class);
        EditViewModel editViewModel = (EditViewModel) viewModel;
        // A record value fills the form, any result closes the screen, and a category list
        // refreshes the adapter and its selection.
        LiveDataExtensions.observe(this, editViewModel.recordLiveData, new ShowRecordRef(this));
        LiveDataExtensions.observe(this, editViewModel.resultLiveData, new HandleCreateRef(this));
        LiveDataExtensions.observe(this, editViewModel.categoryLiveData, new ShowCategoryListRef(this));

        // DeleteRecordAction reads this field when the dialog is confirmed. A delete confirmed before this
        // assignment would hit a null view model.
        this.viewModel = editViewModel;
        // Pushing the intent's record through recordLiveData makes ShowRecordRef fill the date,
        // amount and note fields. Without a record the fields stay empty.
        TransactionRecord value = (TransactionRecord) this.record.getValue();
        if (value != null) {
            editViewModel.recordLiveData.setValue(value);
        }
        // Seeds the category list, which makes ShowCategoryListRef select the record's category.
        editViewModel.categoryLiveData.setValue(CategoryRepository.categories);
    }

    @Override
    public void onResume() {
        super.onResume();
        KeyboardVisibilityListener keyboardVisibilityListener = this.keyboardListener;
        // The same listener instance is added here and removed in onPause, so repeated resume and
        // pause cycles never register it twice.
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
