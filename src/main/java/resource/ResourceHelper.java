/*
 * Static lookups through App's singleton, so callers need no Context but depend on
 * App.getInstance() returning the application.
 */
package resource;

import ha.thanh.pfm.di.App;

/**
 * String resources read through the application context.
 */
public final class ResourceHelper {
    public static String getString(int id) {
        return App.getInstance().getApplicationContext().getString(id);
    }

    /**
     * formatArgs fill the string's format specifiers as in Context.getString.
     */
    public static String getString(int id, Object... formatArgs) {
        return App.getInstance().getApplicationContext().getString(id, formatArgs);
    }
}
