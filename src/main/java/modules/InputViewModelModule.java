package modules;

import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

/**
 * The view model map entry of a module: get() hands out the view model the provider builds.
 */
public final class InputViewModelModule implements Provider<ViewModel> {
    public final Object module;
    public final Provider<? extends ViewModel> provider;

    public InputViewModelModule(Object module, Provider<? extends ViewModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public ViewModel get() {
        return provider.get();
    }
}
