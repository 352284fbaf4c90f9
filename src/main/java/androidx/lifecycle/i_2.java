package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/**
 * Abstract base class implementing {@link CoroutineScope}.
 */
public abstract class i_2 implements CoroutineScope {
}
