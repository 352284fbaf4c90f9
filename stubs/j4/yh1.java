// Stand-in for the ByteString bundled in the Mobile Ads SDK: size j() and byteAt d(i) over a byte array.
package j4;

public final class yh1 {
    private final byte[] bytes;

    public yh1(byte[] bytes) {
        this.bytes = bytes;
    }

    public int j() {
        return bytes.length;
    }

    public byte d(int index) {
        return bytes[index];
    }
}
