package app.ui;

/**
 * A screen's UI state, as held by a state holder.
 */
public interface UiState {
}
