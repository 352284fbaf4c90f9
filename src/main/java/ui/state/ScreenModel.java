package ui.state;

/**
 * The model a state holder keeps beside its state.
 */
public interface ScreenModel {
}
