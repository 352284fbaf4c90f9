// Stand-in for the Google Mobile Ads flag store: the verbose-logging flag, off as in the SDK's defaults.
package ads;

public final class AdsFlags {
    public static final AdsFlags verboseLogging = new AdsFlags(Boolean.FALSE);
    private final Object value;

    public AdsFlags(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
