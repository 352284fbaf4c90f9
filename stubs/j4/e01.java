// Stand-in for the Mobile Ads SDK's holder of the loaded ad.
package j4;

public final class e01<A> {
}
