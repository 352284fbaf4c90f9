// Stand-in for the Mobile Ads SDK's request configuration.
package j4;

public final class e21 {
}
