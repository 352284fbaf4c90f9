// Stand-in for the Mobile Ads SDK's ad request component type.
package j4;

public interface te0<A> {
}
