// Stand-in for the Guava Multiset bundled in the Mobile Ads SDK; zza() is elementSet().
package j4;

import java.util.Collection;
import java.util.Set;

public interface b91<E> extends Collection<E> {
    Set<E> zza();
}
