// Stand-in for FirebaseApp (obfuscated name): field a is the application context, a() is checkNotDeleted().
package com.google.firebase;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public class a_2 {
    public final Context a;
    public final AtomicBoolean deleted = new AtomicBoolean();

    public a_2(Context applicationContext) {
        this.a = applicationContext;
    }

    public void a() {
        if (deleted.get()) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
