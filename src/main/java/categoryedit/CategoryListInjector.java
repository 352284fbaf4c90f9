/*
 * Declares the one call that fills a CategoryListActivity's injected fields.
 */
package categoryedit;

import ha.thanh.pfm.feature.category.CategoryListActivity;

public interface CategoryListInjector {

    public void inject(CategoryListActivity categoryListActivity);
}
