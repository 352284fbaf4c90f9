package androidx.lifecycle;

import java.util.HashMap;
import java.util.Iterator;

/**
 * A store of {@link ViewModel} instances by key.
 */
public class b0_2 {

    public final HashMap<String, ViewModel> map = new HashMap<String, ViewModel>();

    /**
     * Clears the store and tells the ViewModels, closing their closeable values.
     */
    public final void clear() {
        // Each model is cleared (marked cleared, its Closeable values closed, onCleared called);
        // the store empties only afterwards.
        Iterator<ViewModel> iterator = this.map.values().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            ViewModel viewModel = (ViewModel) iterator.next();
            viewModel.clear();
        }
        this.map.clear();
    }
}
