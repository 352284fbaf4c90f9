/*
 * Deferred step that leaves the premium intro screen by starting MainActivity with the "index"
 * extra set to 0.
 */
package billing;

import android.content.Context;
import android.content.Intent;

import ha.thanh.pfm.feature.main.MainActivity;
import ha.thanh.pfm.feature.settings.premium.PremiumIntroActivity;

import kotlin.jvm.internal.Intrinsics;

import app.util.core.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NavigateToMainAction extends Lambda implements Function0 {
    public final PremiumIntroActivity activity;

    @Override
    public final Object invoke() {
        Context context = activity;
        // Both checks throw if the activity is null, before any Intent is built.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("index", 0);
        // setFlags replaces any flags already on the Intent instead of adding to them.
        intent.setFlags(67141632);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }

    public NavigateToMainAction(PremiumIntroActivity activity) {
        super(0);
        this.activity = activity;
    }
}
