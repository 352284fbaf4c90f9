package ui.bottomappbar;

import state.AbstractState;

public class BottomAppBarSavedState extends AbstractState implements Cloneable {

    public float fabOffset;
    public float leftInset;
    public float rightInset;
    public float topInset;
    public float bottomInset;

    /**
     * Passes 0 to AbstractState; all inset and offset fields start at 0f.
     */
    protected BottomAppBarSavedState() {
        super(0);
    }
}
