// Stand-in for datatransport Encoding: the name of a payload encoding.
package encoding;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
