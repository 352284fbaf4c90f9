package ui.bottomappbar;

import com.google.android.material.shape.EdgeTreatment;

public class BottomAppBarEdgeTreatment extends EdgeTreatment implements Cloneable {

    public float fabOffset;
    public float leftInset;
    public float rightInset;
    public float topInset;
    public float bottomInset;

    /**
     * All inset and offset fields start at 0f.
     */
    protected BottomAppBarEdgeTreatment() {
        super();
    }
}
