// Stand-in for datatransport-runtime EventInternal: one stored event and its builder.
package com.google.android.datatransport.runtime;

import java.util.HashMap;
import java.util.Map;

import encoding.Encoding;

/**
 * Unlike the AutoValue-generated event, this stub has no equals or hashCode, so events with equal
 * fields compare unequal.
 */
public final class EventInternal {
    public final String transportName;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Encoding encoding;
    public final byte[] payload;
    public final Integer code;
    public final Map<String, String> metadata;

    public EventInternal(String transportName, long eventMillis, long uptimeMillis, Encoding encoding, byte[] payload,
               Integer code, Map<String, String> metadata) {
        this.transportName = transportName;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.encoding = encoding;
        this.payload = payload;
        this.code = code;
        this.metadata = metadata;
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    public static final class Builder {
        private final EventInternal event;
        private final Map<String, String> metadata;

        Builder(EventInternal event) {
            this.event = event;
            this.metadata = new HashMap<>(event.metadata);
        }

        public Builder addMetadata(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        public EventInternal build() {
            return new EventInternal(event.transportName, event.eventMillis, event.uptimeMillis, event.encoding, event.payload,
                    event.code, metadata);
        }
    }
}
