/*
 * An immutable StateHolder that stores a timestamp, a screen model, a UI state and metadata, and
 * returns the state and metadata through the interface getters.
 */
package ui.state;

import app.ui.UiState;

public class SimpleStateHolder implements StateHolder {
    public final long timestamp;
    public final ScreenModel model;
    public final UiState state;
    public final Metadata metadata;

    public SimpleStateHolder(long timestamp, ScreenModel model, UiState state, Metadata metadata, int flags, int unused) {
        this.timestamp = timestamp;
        this.model = model;
        this.state = state;
        this.metadata = metadata;
    }

    @Override
    public UiState getState() {
        return this.state;
    }

    @Override
    public Metadata getMetadata() {
        return this.metadata;
    }
}
