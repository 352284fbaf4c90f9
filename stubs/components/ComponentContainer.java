// Stand-in for firebase-components ComponentContainer: what a component factory builds from.
package components;

public interface ComponentContainer {
}
