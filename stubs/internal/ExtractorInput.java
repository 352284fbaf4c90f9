// Stand-in for ExoPlayer ExtractorInput: peeks bytes of an in-memory input.
package internal;

public final class ExtractorInput {
    private final byte[] data;
    private int peekPosition;

    public ExtractorInput(byte[] data) {
        this.data = data;
    }

    /**
     * Returns false without reading when too few bytes remain, where ExoPlayer's peekFully throws
     * EOFException.
     */
    public boolean peekFully(byte[] target, int offset, int length) {
        if (peekPosition + length > data.length) {
            return false;
        }
        System.arraycopy(data, peekPosition, target, offset, length);
        peekPosition += length;
        return true;
    }

    public void advancePeekPosition(int length) {
        peekPosition += length;
    }

    public void resetPeekPosition() {
        peekPosition = 0;
    }
}
