package app.data;

/**
 * Appends four strings to a StringBuilder in order.
 */
public final class StringBuilderUtils {
    /**
     * Null strings are appended as the text "null", as StringBuilder.append does.
     */
    public static void appendAll(StringBuilder stringBuilder, String s1, String s2, String s3, String s4) {
        stringBuilder.append(s1);
        stringBuilder.append(s2);
        stringBuilder.append(s3);
        stringBuilder.append(s4);
    }
}
