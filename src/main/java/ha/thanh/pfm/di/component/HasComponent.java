package ha.thanh.pfm.di.component;

/**
 * An activity that hosts a component for its fragments and helpers.
 */
public interface HasComponent<C> {
    C getComponent();
}
