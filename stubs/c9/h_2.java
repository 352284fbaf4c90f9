// Stand-in for kotlin.jvm.internal.Lambda under a renamed class: holds the arity (kotlin's Lambda would clash with the typed Function interfaces its subclasses implement).
package c9;

import java.io.Serializable;

public abstract class h_2 implements Serializable {
    private final int arity;

    public h_2(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
