// Stand-in for ExoPlayer Id3Decoder.NO_FRAMES_PREDICATE: decodes no ID3 frame.
package internal;

public final class Id3Decoder {
    public static final FramePredicate NO_FRAMES_PREDICATE = (majorVersion, id0, id1, id2, id3) -> false;
}
