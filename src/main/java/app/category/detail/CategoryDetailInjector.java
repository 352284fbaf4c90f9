package app.category.detail;

import ha.thanh.pfm.feature.category.detail.CategoryDetailActivity;

/**
 * Injector for given activity type.
 */
public interface CategoryDetailInjector {
    /* Inject dependencies into the object specified in the implementation. */
    void inject(CategoryDetailActivity target);
}
