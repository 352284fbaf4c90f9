// Stand-in for the Mobile Ads SDK's debug-logging state: its lock and enabled flag.
package adsinternal;

public final class AdDebugLogState {
    public static final Object lock = new Object();
    public static boolean enabled;
}
