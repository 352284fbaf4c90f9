/*
 * Bundles the image header parsers, bitmap provider, array pool and content resolver into one
 * immutable holder. It also exposes a shared NoOpAdCallback as NO_OP.
 */
package ads;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public class ImageParserHolder {
  public static final NoOpAdCallback NO_OP = new NoOpAdCallback(0);
  public final BitmapProvider bitmapPool;
  public final ArrayPool arrayPool;
  public final ContentResolver contentResolver;
  public final List<ImageHeaderParser> parsers;

  public ImageParserHolder(List<ImageHeaderParser> parsers, BitmapProvider bitmapPool,
      ArrayPool arrayPool, ContentResolver contentResolver) {
    this.bitmapPool = bitmapPool;
    this.arrayPool = arrayPool;
    this.contentResolver = contentResolver;
    this.parsers = parsers;
  }

}
