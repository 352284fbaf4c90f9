/*
 * Names three thread-safety modes for lazily initialized values: SYNCHRONIZED, PUBLICATION and
 * NONE.
 */
package app.util.core;

public enum LazyThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
