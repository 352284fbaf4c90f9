// Stand-in for another bundled protobuf ByteString: size d() and byteAt b(i) over a byte array.
package m4;

public final class q5_2 {
    private final byte[] bytes;

    public q5_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public int d() {
        return bytes.length;
    }

    public byte b(int index) {
        return bytes[index];
    }
}
