package androidx.lifecycle;

import java.util.HashMap;
import java.util.Iterator;

/**
 * 按键保存 {@link ViewModel} 实例的存储。
 */
public class b0_2 {

    public final HashMap<String, ViewModel> a = new HashMap<String, ViewModel>();

    /**
     * 清除内部存储并通知 ViewModels，同时关闭其中可关闭的值。
     */
    public final void a() {
        // Each model is cleared (marked cleared, its Closeable values closed, onCleared called);
        // the store empties only afterwards.
        Iterator<ViewModel> iterator = this.a.values().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            ViewModel viewModel = (ViewModel) iterator.next();
            viewModel.clear();
        }
        this.a.clear();
    }
}
