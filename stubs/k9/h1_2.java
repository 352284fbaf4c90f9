// Stand-in for kotlinx.coroutines' JobSupport unboxState under its shrunk name h1_2.
package k9;

public final class h1_2 {

    public static Object a(Object state) {
        return state;
    }
}
