// Stand-in for the shrinker's outlined StringBuilder start under the name a_2: a(text) is new StringBuilder(text).
package androidx.activity.result;

public final class a_2 {

    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
