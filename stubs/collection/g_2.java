// kotlin.jvm.internal.FunctionReferenceImpl under its shrunk name, with the bound receiver as field s.
package collection;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class g_2 extends FunctionReferenceImpl {
    public final Object s;

    public g_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.s = receiver;
    }
}
