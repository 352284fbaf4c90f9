// Library output result stand-in (no member is called).
package ads;

public interface OutputResult {
}
