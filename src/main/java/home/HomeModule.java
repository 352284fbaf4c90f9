package home;

/**
 * Module of the home tab; its view model bindings are built by the main screen's component.
 */
public final class HomeModule {
}
