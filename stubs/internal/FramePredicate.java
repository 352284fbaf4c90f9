// Stand-in for ExoPlayer Id3Decoder.FramePredicate: whether an ID3 frame should be decoded.
package internal;

public interface FramePredicate {
    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
