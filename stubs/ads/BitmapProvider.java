// Glide ThumbnailQuery stand-in (a thumbnail cursor query; no member is called).
package ads;

public interface BitmapProvider {
}
