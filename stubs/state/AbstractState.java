// Material EdgeTreatment alias; the int argument is an R8 class-merge tag.
package state;

import com.google.android.material.shape.EdgeTreatment;

public class AbstractState extends EdgeTreatment {
    public AbstractState(int tag) {
    }
}
