// Stand-in for com.google.android.gms.dynamic.ObjectWrapper.
package com.google.android.gms.dynamic;

public final class ObjectWrapper {
    /**
     * Drops its argument, which the real wrapper keeps for unwrap.
     */
    public ObjectWrapper(Object wrapped) {
    }
}
