package module;

import javax.inject.Provider;

/**
 * The module's view-model map entry: hands out the view model its provider builds.
 */
public final class ViewModelModuleProvider implements Provider {
    public final Object module;
    public final Provider provider;

    public ViewModelModuleProvider(Object module, Provider provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.get();
    }
}
