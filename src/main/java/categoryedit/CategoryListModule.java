package categoryedit;

/**
 * Module of the category list screen; its view model binding is ViewModelModuleProvider.
 */
public final class CategoryListModule {
}
