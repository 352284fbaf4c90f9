// Stand-in for datatransport-runtime EventInternal (obfuscated name): one stored event; i() is toBuilder(), whose a(name, value) is addMetadata and b() is build().
package com.google.android.datatransport.runtime;

import java.util.HashMap;
import java.util.Map;

import encoding.Encoding;

public final class c_2 {
    public final String transportName;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Encoding encoding;
    public final byte[] payload;
    public final Integer code;
    public final Map<String, String> metadata;

    public c_2(String transportName, long eventMillis, long uptimeMillis, Encoding encoding, byte[] payload,
               Integer code, Map<String, String> metadata) {
        this.transportName = transportName;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.encoding = encoding;
        this.payload = payload;
        this.code = code;
        this.metadata = metadata;
    }

    public a_2 i() {
        return new a_2(this);
    }

    public static final class a_2 {
        private final c_2 event;
        private final Map<String, String> metadata;

        a_2(c_2 event) {
            this.event = event;
            this.metadata = new HashMap<>(event.metadata);
        }

        public a_2 a(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        public c_2 b() {
            return new c_2(event.transportName, event.eventMillis, event.uptimeMillis, event.encoding, event.payload,
                    event.code, metadata);
        }
    }
}
