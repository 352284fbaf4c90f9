// Stand-in for firebase-components ComponentFactory: builds a component from a container.
package components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
