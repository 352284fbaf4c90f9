package ha.thanh.pfm.di.component;

/**
 * An activity that hosts a component: its fragments and screens take their injector from
 * getComponent().
 */
public interface HasComponent<C> {

    C getComponent();
}
