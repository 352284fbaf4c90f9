// Stand-in for the Mobile Ads SDK's loaded ad type.
package j4;

public interface nd0 {
}
