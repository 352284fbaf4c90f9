// Stand-in for the Mobile Ads SDK's ad request type.
package j4;

public interface p01<C, A> {
}
