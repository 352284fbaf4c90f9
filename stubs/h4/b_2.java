// Stand-in for com.google.android.gms.dynamic.ObjectWrapper.
package h4;

public final class b_2 {
    public b_2(Object wrapped) {
    }
}
