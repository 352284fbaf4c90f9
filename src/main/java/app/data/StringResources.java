package app.data;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import ha.thanh.pfm.di.App;

/**
 * Reads a string resource through the application context, null-checking the context and the
 * result with the given messages.
 */
public final class StringResources {
    /**
     * Uses the application context, not a caller's. contextMessage and resultMessage are reported
     * when the context or the string is null.
     */
    public static String getResourceString(String contextMessage, int resourceId, String resultMessage) {
        Context context = App.getInstance().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, contextMessage);
        String string = context.getString(resourceId);
        Intrinsics.checkNotNullExpressionValue(string, resultMessage);
        return string;
    }
}
