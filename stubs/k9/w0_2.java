// Stand-in for kotlinx.coroutines' Incomplete job state under its shrunk name w0_2.
package k9;

public interface w0_2 {
}
