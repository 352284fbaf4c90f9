// Stand-in for datatransport-runtime TransportContext (obfuscated name): a backend name, extras and priority; a() is builder().
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

public abstract class d_2 {
    public abstract String getBackendName();

    public abstract byte[] getExtras();

    public abstract Priority getPriority();

    public static a_2 a() {
        return new b_2.b_3().c(Priority.DEFAULT);
    }

    /** TransportContext.Builder: b = setBackendName, c = setPriority, a = build. */
    public abstract static class a_2 {
        public abstract a_2 b(String backendName);

        public abstract a_2 c(Priority priority);

        public abstract d_2 a();
    }
}
