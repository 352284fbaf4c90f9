// Stand-in for the Mobile Ads SDK's built request component: a is the component, b its request.
package j4;

public final class p21 {
    public final Object a;
    public final Object b;

    public p21(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
