// Stand-in for the Mobile Ads SDK's adapter-creator stub; there are no adapters to create.
package j4;

public final class vw {
}
