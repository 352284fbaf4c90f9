package androidx.lifecycle;

import coroutines.TaskScope;

/**
 * 实现 {@link TaskScope} 的抽象基类。
 */
public abstract class i_2 implements TaskScope {
}
