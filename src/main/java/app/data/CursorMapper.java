/*
 * Picks its behaviour from an int type set at construction. With type 0, apply runs a compiled
 * update or delete statement and returns the number of rows it changed. With any other type, apply
 * walks a cursor and builds one transport context per row. decode reads one JSON value whatever
 * the type is.
 */
package app.data;

import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import encoding.Encoding;
import json.JsonValues;
import persistence.EventStore;
import priority.Priorities;
import sqlite.SqlStatement;

import java.io.IOException;
import java.util.ArrayList;
import com.google.android.datatransport.runtime.AutoValue_TransportContext;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * Returns a statement's update count, maps cursor rows to transport contexts, or reads a JSON value.
 */
public final class CursorMapper implements EventStore.Function, JsonValues.Decoder {
    /**
     * Type 1 takes the cursor branch of apply, because only type 0 is handled apart.
     */
    public static final CursorMapper EVENTS_READER = new CursorMapper(1);
    /**
     * Type 2 also falls into the cursor branch of apply; decode never reads the type.
     */
    public static final CursorMapper DECODER = new CursorMapper(2);
    public final int type;

    public CursorMapper(int type) {
        this.type = type;
    }

    // Rows hold the backend name, the priority value and Base64-encoded extras in columns 1 to 3.
    @Override
    public Object apply(Object obj) {
        Encoding integerEncoding;
        switch (this.type) {
            case 0:
                // Expects a compiled statement; the int count of changed rows is boxed as the
                // result.
                SqlStatement statement = (SqlStatement) obj;
                return statement.executeUpdateDelete();
            default:
                Cursor cursor = (Cursor) obj;
                integerEncoding = EventStore.ENCODING;
                ArrayList arrayList = new ArrayList();
                // moveToNext starts before the first row, so an empty cursor yields an empty list;
                // the cursor is left open here.
                while (cursor.moveToNext()) {
                    TransportContext.Builder builder = TransportContext.builder();
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(Priorities.fromValue(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // A null extras column stays null rather than becoming an empty array; flag 0
                    // selects Base64 DEFAULT decoding.
                    byte[] bArr = null;
                    if (string != null) {
                        bArr = Base64.decode(string, 0);
                    }
                    ((AutoValue_TransportContext.Builder) builder).extras = bArr;
                    arrayList.add(builder.build());
                }
                return arrayList;
        }
    }

    @Override
    public Object decode(JsonReader jsonReader) throws IOException {
        return JsonValues.read(jsonReader);
    }
}
