// Stand-in for androidx.core ViewPropertyAnimatorCompat under its shrunk name s_2: only named as the value type of o_2.a.
package h0;

public final class s_2 {
}
