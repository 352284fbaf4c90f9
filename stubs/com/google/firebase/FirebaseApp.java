// Stand-in for FirebaseApp: its application context and whether it was deleted.
package com.google.firebase;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public class FirebaseApp {
    public final Context applicationContext;
    public final AtomicBoolean deleted = new AtomicBoolean();

    public FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public void checkNotDeleted() {
        if (deleted.get()) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
