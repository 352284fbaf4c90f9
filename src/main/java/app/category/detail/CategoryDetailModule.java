package app.category.detail;

/**
 * Module of the category detail screen; its view model binding is ViewModelModuleProvider.
 */
public final class CategoryDetailModule {
}
