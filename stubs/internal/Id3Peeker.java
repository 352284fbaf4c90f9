// Stand-in for ExoPlayer Id3Peeker with a small ID3v2 frame reader: peeks the ID3 tags at the start of an input.
package internal;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Id3Peeker {
    public Id3Peeker(int unused) {
    }

    /** Returns the frames of the first tag that the predicate accepts (all when null), or null when no tag is there. */
    public Metadata peekId3Data(ExtractorInput input, FramePredicate predicate) {
        byte[] header = new byte[10];
        Metadata block = null;
        int peeked = 0;
        while (input.peekFully(header, 0, 10) && header[0] == 'I' && header[1] == 'D' && header[2] == '3') {
            int size = synchSafe(header, 6);
            byte[] tag = new byte[size];
            // A short tag ends the scan and keeps any earlier result, where ExoPlayer would throw
            // EOFException.
            if (!input.peekFully(tag, 0, size)) {
                break;
            }
            if (block == null) {
                block = readFrames(header[3], tag, predicate);
            }
            peeked += 10 + size;
        }
        input.resetPeekPosition();
        input.advancePeekPosition(peeked);
        return block;
    }

    private static Metadata readFrames(int major, byte[] tag, FramePredicate predicate) {
        if (major < 2 || major > 4) {
            return null;
        }
        // Unlike ExoPlayer's Id3Decoder, tag flags are ignored, so unsynchronisation and extended
        // headers are not handled.
        int idLength = major == 2 ? 3 : 4;
        int headerLength = major == 2 ? 6 : 10;
        List<Metadata.Frame> frames = new ArrayList<>();
        int position = 0;
        while (position + headerLength <= tag.length && tag[position] != 0) {
            int size = major == 2 ? int24(tag, position + 3)
                    : major == 3 ? (int24(tag, position + 4) << 8) | (tag[position + 7] & 0xFF)
                    : synchSafe(tag, position + 4);
            int start = position + headerLength;
            if (size < 0 || start + size > tag.length) {
                break;
            }
            int id3 = major == 2 ? 0 : tag[position + 3] & 0xFF;
            if (predicate == null || predicate.evaluate(major, tag[position] & 0xFF, tag[position + 1] & 0xFF, tag[position + 2] & 0xFF, id3)) {
                // Frames keep their ID and raw bytes, not the typed entries ExoPlayer decodes.
                frames.add(new Metadata.Frame(new String(tag, position, idLength, StandardCharsets.ISO_8859_1),
                        Arrays.copyOfRange(tag, start, start + size)));
            }
            position = start + size;
        }
        return new Metadata(frames.toArray(new Metadata.Frame[0]));
    }

    private static int int24(byte[] data, int offset) {
        return ((data[offset] & 0xFF) << 16) | ((data[offset + 1] & 0xFF) << 8) | (data[offset + 2] & 0xFF);
    }

    private static int synchSafe(byte[] data, int offset) {
        return ((data[offset] & 0x7F) << 21) | ((data[offset + 1] & 0x7F) << 14) | ((data[offset + 2] & 0x7F) << 7) | (data[offset + 3] & 0x7F);
    }
}
