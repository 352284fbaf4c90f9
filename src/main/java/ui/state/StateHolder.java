/*
 * Gives read-only access to a UI state and its metadata.
 */
package ui.state;

import app.ui.UiState;

public interface StateHolder {
    UiState getState();

    Metadata getMetadata();
}
