// Stand-in for kotlinx.coroutines.CoroutineDispatcher under its shrunk name a0_2.
package k9;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class a0_2 extends CoroutineDispatcher {
}
