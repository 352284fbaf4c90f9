// Stand-in for kotlinx.coroutines.CoroutineStart under its shrunk name d0_2.
package k9;

public enum d0_2 {
    DEFAULT
}
