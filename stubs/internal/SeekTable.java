// Stand-in for ExoPlayer FlacStreamMetadata.SeekTable: the sample numbers and byte offsets of FLAC seek points.
package internal;

public final class SeekTable {
    public final long[] pointSampleNumbers;
    public final long[] pointOffsets;

    public SeekTable(long[] pointSampleNumbers, long[] pointOffsets) {
        this.pointSampleNumbers = pointSampleNumbers;
        this.pointOffsets = pointOffsets;
    }
}
