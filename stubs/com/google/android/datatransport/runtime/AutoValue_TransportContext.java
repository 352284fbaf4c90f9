// Stand-in for datatransport-runtime AutoValue_TransportContext, with its Builder, whose field extras holds the extras.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

/**
 * Unlike AutoValue's generated class, this stub defines no equals or hashCode, so contexts with
 * equal values compare unequal.
 */
public final class AutoValue_TransportContext extends TransportContext {
    private final String backendName;
    private final byte[] extras;
    private final Priority priority;

    private AutoValue_TransportContext(String backendName, byte[] extras, Priority priority) {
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

    public static final class Builder extends TransportContext.Builder {
        private String backendName;
        /**
         * Extras are set through this field, as the builder here has no setExtras.
         */
        public byte[] extras;
        private Priority priority;

        @Override
        public TransportContext.Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        @Override
        public TransportContext.Builder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        @Override
        public TransportContext build() {
            if (backendName == null || priority == null) {
                throw new IllegalStateException("Missing required properties: backendName, priority");
            }
            return new AutoValue_TransportContext(backendName, extras, priority);
        }
    }
}
