// Stand-in for ExoPlayer ParsableByteArray: little-endian and byte reads from a byte array.
package parser;

import java.nio.charset.Charset;

/**
 * Reads bytes at a moving position; unlike ExoPlayer's class, it keeps no separate limit, so
 * bytesLeft counts to the array's end.
 */
public final class ParsableByteArray {
    private final byte[] data;
    private int position;

    public ParsableByteArray(byte[] data) {
        this.data = data;
    }

    public int bytesLeft() {
        return data.length - position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public long readLittleEndianUnsignedInt() {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            value |= (long) (data[position++] & 0xFF) << (8 * i);
        }
        return value;
    }

    public String readString(int length, Charset charset) {
        String value = new String(data, position, length, charset);
        position += length;
        return value;
    }
}
