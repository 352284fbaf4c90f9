/*
 * Checks that appendAll adds its four arguments after the existing content, in order, writing null
 * as the text "null".
 */
package app.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringBuilderUtilsTest {

    @Test
    public void appendsFourStringsInOrder() {
        StringBuilder builder = new StringBuilder(">");

        StringBuilderUtils.appendAll(builder, "a", null, "c", "d");

        assertEquals(">anullcd", builder.toString());
    }
}
