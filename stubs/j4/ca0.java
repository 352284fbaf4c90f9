// Stand-in for the Mobile Ads SDK's ad listener that fills a loaded-ad holder.
package j4;

public final class ca0 {
    public final e01<?> holder;

    public ca0(e01<?> holder) {
        this.holder = holder;
    }
}
