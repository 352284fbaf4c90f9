package androidx.lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 按键保存 {@link w_2} 实例的存储。
 */
public class b0_2 {

    public final HashMap<String, w_2> a = new HashMap<String, w_2>();

    /**
     * 清除内部存储并通知 ViewModels，同时关闭其中可关闭的值。
     */
    public final void a() {
        // Each model gets b set, its Closeable values closed under a lock on its map, then b()
        // called; the store empties only afterwards.
        Iterator<w_2> iterator = this.a.values().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            w_2 viewModel = (w_2) iterator.next();
            viewModel.b = true;
            if (viewModel.a != null) {
                synchronized (viewModel.a) {
                    for (Object value : viewModel.a.values()) {
                        if (value instanceof Closeable) {
                            try {
                                ((Closeable) value).close();
                            } catch (IOException e) {
                                // An IOException stops the pass, leaving later models untouched
                                // and the map uncleared.
                                throw new RuntimeException(e);
                            }
                        }
                    }
                }
            }
            viewModel.b();
        }
        this.a.clear();
    }
}
