package ha.thanh.pfm.di.component;

/**
 * An activity that holds the component its fragments and views are injected from.
 */
public interface HasComponent<C> {

    C getComponent();
}
