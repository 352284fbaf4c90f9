// Stand-in for kotlinx.coroutines' CompletedExceptionally under its shrunk name u_2; a is the cause.
package k9;

public final class u_2 {
    public final Throwable a;

    public u_2(Throwable cause) {
        this.a = cause;
    }
}
