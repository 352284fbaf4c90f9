// Stand-in for the Mobile Ads SDK's client singleton whose flag reader answers each flag's value.
package j4;

public final class ml {
    public static final ml d = new ml();

    public final Flags c = new Flags();

    public static final class Flags {
        public <T> T a(so<T> flag) {
            return flag.defaultValue;
        }
    }
}
