package ha.thanh.pfm.di.component;

/**
 * A host that hands its component to its fragments (issue 4 writes it; this is its smallest form).
 */
public interface HasComponent<C> {
    C getComponent();
}
