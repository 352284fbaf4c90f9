package edit;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Objects;

import javax.inject.Provider;

import app.base.ViewModelFactory;
import app.edit.EditComponent;
import app.edit.EditComponentModule;
import app.edit.EditViewModel;
import ha.thanh.pfm.di.component.AppComponent;
import ha.thanh.pfm.feature.edit.EditActivity;

/**
 * The edit screen's component: its factory builds EditViewModel over the app's record store.
 */
public final class DaggerEditComponent implements EditComponent {
    public final Provider<ViewModel> viewModelProvider;

    public DaggerEditComponent(EditComponentModule module, AppComponent appComponent, Object builder) {
        this.viewModelProvider = () -> {
            // Checked when the view model is built, as a generated component does.
            return module.provideEditViewModel(Objects.requireNonNull(appComponent.expenseRepository(),
                    "Cannot return null from a non-@Nullable component method"));
        };
    }

    @Override
    public void inject(EditActivity activity) {
        activity.factory = new ViewModelFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(EditViewModel.class, viewModelProvider));
    }
}
