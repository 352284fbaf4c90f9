// Stand-in for the Mobile Ads SDK's flag registry; with no SDK every flag keeps its default.
package adsinternal;

public final class AdFlags {
    public static final Flag checkDebugSettings = new Flag(Boolean.FALSE);

    public static final class Flag {
        private final Object defaultValue;

        Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        public Object value() {
            return defaultValue;
        }
    }
}
