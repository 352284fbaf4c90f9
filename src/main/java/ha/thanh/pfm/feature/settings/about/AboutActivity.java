/*
 * Shows a version string and two link texts; tapping either link opens its page through
 * openCustomTab. That helper builds a view intent carrying Custom Tabs extras, so a browser
 * supporting them can show the page in a custom tab. The two click handlers differ only in the url
 * they pass. When no app can handle the intent, the exception is caught and printed instead of
 * ending the screen.
 */
package ha.thanh.pfm.feature.settings.about;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.base.BaseActivity;

import app.extension.view.ViewExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.google.android.material.textview.MaterialTextView;

import ha.thanh.pfm.R;

public final class AboutActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void injectDependencies() {

    }

    @Override
    public void initViews() {

        MaterialTextView message = findViewById(R.id.message);
        // The version text is a literal set here, not read from the package info.
        message.setText("1.1.5");

        MaterialTextView tvPage = findViewById(R.id.tvPage);
        // The raw Function1 cast lets the handler class be passed where the extension expects a
        // function taking the clicked View.
        ViewExtensionsKt.setOnClick(tvPage, (Function1) new OpenWebsiteClick());
        MaterialTextView tvHelp = findViewById(R.id.tvHelp);
        ViewExtensionsKt.setOnClick(tvHelp, (Function1) new OpenHelpClick());
    }

    @Override
    public void setupListeners() {

    }

    // Builds a Custom Tabs view intent for the url and starts it
    private static void openCustomTab(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
            // Custom Tabs reads the session binder extra to treat the intent as a custom tab
            // request; a null binder means no session is attached, and the check keeps any session
            // entry already present.
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            intent.putExtras(new Bundle());
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            intent.setData(Uri.parse(url));
            // Throws ActivityNotFoundException when no installed app handles the view action for
            // this url.
            ContextCompat.startActivity(context, intent, null);
        } catch (ActivityNotFoundException e) {
            // The failure only goes to standard output, so the tap then has no visible effect.
            System.out.println("can not open this url : " + e.getMessage());
        }
    }

    private final class OpenWebsiteClick extends Lambda<Object> implements Function1<View, Object> {
        OpenWebsiteClick() {
            super(1);
        }

        @Override
        public Object invoke(View view) {
            // The outer activity is the context the intent is started from.
            openCustomTab(AboutActivity.this, "https://homepage.example/index.html");
            return Unit.INSTANCE;
        }
    }

    private final class OpenHelpClick extends Lambda<Object> implements Function1<View, Object> {
        OpenHelpClick() {
            super(1);
        }

        @Override
        public Object invoke(View view) {
            openCustomTab(AboutActivity.this, "https://homepage.example/help.html");
            return Unit.INSTANCE;
        }
    }
}
