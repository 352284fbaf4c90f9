package ha.thanh.pfm.di.component;

/**
 * A screen that hands its component to the fragments and pieces it hosts.
 */
public interface HasComponent<C> {
    C getComponent();
}
