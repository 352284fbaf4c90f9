// Stand-in for ExoPlayer Metadata holding ID3 frames: the frames read from a tag.
package internal;

public final class Metadata {
    public final Frame[] parts;

    public Metadata(Frame[] parts) {
        this.parts = parts;
    }

    public static final class Frame {
        public final String id;
        public final byte[] data;

        public Frame(String id, byte[] data) {
            this.id = id;
            this.data = data;
        }
    }
}
