// Stand-in for datatransport-runtime AutoValue_TransportContext (obfuscated name), with its Builder b_3 whose field b holds the extras.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

public final class b_2 extends d_2 {
    private final String backendName;
    private final byte[] extras;
    private final Priority priority;

    private b_2(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }

    @Override
    public byte[] getExtras() {
        return extras;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    public static final class b_3 extends d_2.a_2 {
        private String backendName;
        public byte[] b;
        private Priority priority;

        @Override
        public d_2.a_2 b(String backendName) {
            this.backendName = backendName;
            return this;
        }

        @Override
        public d_2.a_2 c(Priority priority) {
            this.priority = priority;
            return this;
        }

        @Override
        public d_2 a() {
            if (backendName == null || priority == null) {
                throw new IllegalStateException("Missing required properties: backendName, priority");
            }
            return new b_2(backendName, b, priority);
        }
    }
}
