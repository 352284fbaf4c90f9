// Stand-in for play-services-measurement's resource string helper: finds a string resource by name in a package.
package resources;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceStrings {
    public static String defaultPackageName(Context context) {
        return context.getPackageName();
    }

    public static String lookupString(String name, Resources resources, String packageName) {
        int id = resources.getIdentifier(name, "string", packageName);
        if (id == 0) {
            return null;
        }
        try {
            return resources.getString(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
