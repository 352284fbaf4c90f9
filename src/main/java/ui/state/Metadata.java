package ui.state;

/**
 * Metadata kept with a UI state.
 */
public interface Metadata {
}
