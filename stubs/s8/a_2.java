// javax.inject.Provider alias.
package s8;

public interface a_2<T> extends javax.inject.Provider<T> {
}
