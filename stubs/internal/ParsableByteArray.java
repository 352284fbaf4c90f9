// Stand-in for ExoPlayer ParsableByteArray: big-endian reads from a byte array.
package internal;

public final class ParsableByteArray {
    private final byte[] data;
    private int position;

    public ParsableByteArray(byte[] data) {
        this.data = data;
    }

    /**
     * No bounds check here, unlike ExoPlayer, which rejects skipping past the limit.
     */
    public void skip(int length) {
        position += length;
    }

    public int getPosition() {
        return position;
    }

    public int readUnsignedInt24() {
        int value = ((data[position] & 0xFF) << 16) | ((data[position + 1] & 0xFF) << 8) | (data[position + 2] & 0xFF);
        position += 3;
        return value;
    }

    public long readLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (data[position++] & 0xFF);
        }
        return value;
    }
}
