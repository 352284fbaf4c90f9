package item;

/**
 * One item of a descriptor.
 */
public interface Item {
}
