// Library output event stand-in (no member is called).
package ads;

public interface OutputEvent {
}
