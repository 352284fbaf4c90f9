/*
 * Builds the input screen's view model factory, whose map has one entry: InputViewModel, made by
 * the module from the app component's expense repository.
 */
package input;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import app.base.ViewModelFactory;
import dagger.internal.DoubleCheck;
import feature.input.ActivityInjector;
import feature.input.InputComponentModule;
import feature.input.InputViewModel;
import ha.thanh.pfm.di.component.AppComponent;
import ha.thanh.pfm.feature.input.InputActivity;

/**
 * Component of the input screen: one view model factory whose only entry is InputViewModel, built
 * around the app's expense repository.
 */
public final class DaggerInputComponent implements ActivityInjector {
    public Provider<ViewModelFactory> viewModelFactoryProvider;

    public DaggerInputComponent(InputComponentModule module, AppComponent appComponent, Object builder) {
        // Not memoised, so every get builds a new InputViewModel and asks appComponent for the
        // repository again.
        Provider<ViewModel> inputViewModelProvider = () -> module.provideInputViewModel(appComponent.expenseRepository());
        Map<Class<? extends ViewModel>, Provider<ViewModel>> providers = Collections.singletonMap(InputViewModel.class, inputViewModelProvider);
        // DoubleCheck memoises the factory, so every inject on this component hands out the same
        // ViewModelFactory.
        this.viewModelFactoryProvider = DoubleCheck.provider(() -> new ViewModelFactory(providers));
    }

    @Override
    public void inject(InputActivity inputActivity) {
        inputActivity.factory = this.viewModelFactoryProvider.get();
    }
}
