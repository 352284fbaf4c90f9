// Stand-in for the Mobile Ads SDK's app settings: j is a settings flag, off with no SDK.
package j4;

public final class g30 {
    public boolean j;
}
