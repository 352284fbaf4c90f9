// Glide ArrayPool alias.
package pool;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface ArrayBufferPool extends ArrayPool {
}
