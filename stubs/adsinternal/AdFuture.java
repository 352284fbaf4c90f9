// Stand-in for the Mobile Ads SDK's future: a finished task and its failure, if any.
package adsinternal;

public final class AdFuture {
    final Throwable failure;

    public AdFuture(Throwable failure) {
        this.failure = failure;
    }
}
