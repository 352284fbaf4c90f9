/*
 * Runs the settings screen. It fills a two-column grid with the fixed list of entries and sends
 * each tapped entry, chosen by its enum position, to an activity, a web page or the app store
 * listing. The constructor builds the item click handler and the adapter before any view exists;
 * initViewModel later binds that adapter to the RecyclerView, fills it, and picks the premium
 * banner's click handler from the stored premium flag. injectDependencies starts a query of in-app
 * purchases through BillingManager; the result reaches PurchaseListener either directly, in the
 * early-exit branches, or later through the submitted task.
 */
package settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.extension.view.ViewExtensionsKt;

import billing.BillingManager;

import com.google.android.material.textview.MaterialTextView;

import ha.thanh.pfm.R;
import ha.thanh.pfm.base.AppPref;
import ha.thanh.pfm.di.App;
import ha.thanh.pfm.feature.budget.BudgetSettingActivity;
import ha.thanh.pfm.feature.category.CategoryListActivity;
import ha.thanh.pfm.feature.settings.about.AboutActivity;
import ha.thanh.pfm.feature.settings.currency.CurrencyActivity;
import ha.thanh.pfm.feature.settings.notification.NotificationActivity;
import ha.thanh.pfm.feature.settings.premium.PremiumIntroActivity;

import java.util.List;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n4.n_2;
import n4.o_2;
import n4.p_2;

import t1.s_2;
import t1.y_2;

public final class SettingFragment extends BaseFragment {

    /**
     * Created in the constructor, so it exists before initViewModel attaches it to the
     * RecyclerView.
     */
    public final SettingAdapter adapter;

    // Queries the in-app purchases; the result goes to PurchaseListener
    @Override
    public Unit injectDependencies() {
        // Creates a new BillingManager on each call; requireContext throws IllegalStateException
        // if the fragment is not attached.
        BillingManager manager = new BillingManager(this.requireContext());

        Intrinsics.checkNotNullParameter("inapp", "type");
        PurchaseListener listener = PurchaseListener.INSTANCE;
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The manager's client field is cast to the billing library's client type so that its
        // methods can be called here.
        com.android.billingclient.api.b_2 bilingClient = (com.android.billingclient.api.b_2) manager.billingClient;

        t1.e_2 billingResult;

        // If b() returns false, the listener is called at once with s_2.m and o_2.u, and no query
        // is submitted.
        if (!bilingClient.b()) {
            billingResult = s_2.m;
            p_2<Object> list = n_2.s;
            listener.onPurchasesUpdated(billingResult, o_2.u);
        } else if (TextUtils.isEmpty("inapp")) {
            n4.a_2.f("BillingClient", "Please provide a valid SKU type.");
            billingResult = s_2.f;
            p_2<Object> list = n_2.s;
            listener.onPurchasesUpdated(billingResult, o_2.u);
        } else {


            // Submits a c_2 task that carries the client, the type and the listener, together with
            // 30000L and a y_2 built on the same listener, so the result arrives later on the
            // listener and not in this method.
            Future future = (Future) bilingClient.f(new com.android.billingclient.api.c_2(bilingClient, "inapp", listener), 30000L, new y_2(listener), bilingClient.c());
            // A null Future means no task was started, so the listener is called here with the
            // result of e(); without this branch the listener would get no call at all in that
            // case.
            if (future == null) {
                billingResult = bilingClient.e();
                p_2<Object> list = n_2.s;
                listener.onPurchasesUpdated(billingResult, o_2.u);
            }
        }


       // Returns Unit.INSTANCE so the method matches the Unit return type that the base class
       // declares.
       return Unit.INSTANCE;

    }

    /**
     * Set to 0 in the static block; PurchaseListener reads it into a local variable at the start
     * of its callback.
     */
    public static final int INITIAL_CODE;
    static {
        INITIAL_CODE= 0;
    }

    @Override
    public int getLayoutId() {
        // The layout must contain rvSetting, title, viewPremium and imgBadge, because this class
        // looks up each of them.
        return R.layout.fragment_setting;
    }

    @Override
    public void initViewModel() {
        // getView() is used without a null check, so this must run after the fragment's view has
        // been created, or it throws a NullPointerException.
        RecyclerView recyclerView = getView().findViewById(R.id.rvSetting);
        // Two columns, so the eight entries form four rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this.requireContext(), (int) 2));
        recyclerView.setAdapter(this.adapter);
        List<SettingItem> settingItems = SettingItemList.settingItems;
        // Clearing before addAll keeps repeated calls from adding the entries twice;
        // notifyDataSetChanged is needed because the adapter does not report list changes itself.
        adapter.items.clear();
        adapter.items.addAll(settingItems);
        adapter.notifyDataSetChanged();
        // Build flavor check: hides the premium views in the pro build
        if (Intrinsics.areEqual("free", "pro")) {
            View view = getView().findViewById(R.id.title);
            Intrinsics.checkNotNullExpressionValue(view, "title");
            ViewExtensionsKt.hide(view);
            view = getView().findViewById(R.id.viewPremium);
            Intrinsics.checkNotNullExpressionValue(view, "viewPremium");
            ViewExtensionsKt.hide(view);
            view = getView().findViewById(R.id.imgBadge);
            Intrinsics.checkNotNullExpressionValue(view, "imgBadge");
            ViewExtensionsKt.hide(view);
        }

        // Premium users get the setting_pro title and a banner that only shows a toast; everyone
        // else gets a banner that opens PremiumIntroActivity.
        if (AppPref.IS_PREMIUM.boolOr(false)) {
            TextView titleView = (TextView) getView().findViewById(R.id.title);
            Context applicationContext = App.getInstance().getApplicationContext();
            String title = applicationContext.getString(R.string.setting_pro);
            ((MaterialTextView) titleView).setText((CharSequence) title);
            View premiumView = (View) getView().findViewById(R.id.viewPremium);
            SettingFragment.AdsFreeClickAction adsFreeClickAction = new SettingFragment.AdsFreeClickAction();
            ViewExtensionsKt.setOnClick(premiumView, (Function1) adsFreeClickAction);
        } else {
            View premiumView = (View) getView().findViewById(R.id.viewPremium);
            SettingFragment.PremiumIntroClickAction premiumIntroClickAction = new SettingFragment.PremiumIntroClickAction();
            ViewExtensionsKt.setOnClick(premiumView, (Function1) premiumIntroClickAction);
        }

    }


    /**
     * The click handler is a local class, so it can reach the enclosing fragment's requireContext
     * and startActivity.
     */
    public SettingFragment() {
        // Picks the action from the tapped item's ordinal, so changing the order of SettingItem's
        // constants changes which screen each row opens. For example, Currency (0) opens
        // CurrencyActivity, and Feedback (7) opens the store listing.
        final class SettingItemClickAction extends Lambda implements Function1 {

            @Override
            public Object invoke(Object o) {

                SettingItem settingItem = (SettingItem) o;
                Intrinsics.checkNotNullParameter(settingItem, "it");
                // SettingItem has eight constants, ordinals 0 to 7, and each has its own case
                // here.
                switch (settingItem.ordinal()) {
                    case 0: {
                        Context context = SettingFragment.this.requireContext();
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(context, "context");
                        // An explicit intent to an activity in the app, started from the
                        // fragment's context; the same pattern repeats in cases 1 to 4.
                        Intent intent = new Intent(context, CurrencyActivity.class);
                        context.startActivity(intent);
                        break;
                    }
                    case 1: {
                        Context context = SettingFragment.this.requireContext();
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intent intent = new Intent(context, BudgetSettingActivity.class);
                        context.startActivity(intent);
                        break;
                    }
                    case 2: {
                        Context context = SettingFragment.this.requireContext();
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intent intent = new Intent(context, CategoryListActivity.class);
                        context.startActivity(intent);
                        break;
                    }
                    case 3: {
                        Context context = SettingFragment.this.requireContext();
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intent intent = new Intent(context, NotificationActivity.class);
                        context.startActivity(intent);
                        break;
                    }
                    case 4: {
                        Context context = SettingFragment.this.requireContext();
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intent intent = new Intent(context, AboutActivity.class);
                        context.startActivity(intent);
                        break;
                    }
                    // Opens the terms page in a browser with a VIEW intent and custom-tab extras;
                    // if the fragment is not attached, requireContext throws before anything
                    // opens.
                    case 5: {
                    Context context = SettingFragment.this.requireContext();
                    Intrinsics.checkNotNullParameter(context, "context");

                    Intrinsics.checkNotNullParameter("https://finance-app.example/term.html", "url");
                    Intent intent;

                      String url = "https://finance-app.example/term.html";
                      intent  = new Intent(Intent.ACTION_VIEW);
                      // Opens the page in a custom tab
                      try {
                          // Asks the browser to hide the URL bar while the page scrolls.
                          intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
                          // The session key has to be present, even with a null binder, for the
                          // intent to be treated as a custom-tab request; a fresh intent never has
                          // it, so it is always added here.
                          boolean hasSession = intent.hasExtra("android.support.customtabs.extra.SESSION");
                          if (!hasSession) {
                              Bundle sessionBundle = new Bundle();
                              sessionBundle.putBinder("android.support.customtabs.extra.SESSION", (IBinder) null);
                              intent.putExtras(sessionBundle);
                          }

                          // Lets the page open as an instant app where one is available.
                          intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                          Bundle extras = new Bundle();
                          intent.putExtras(extras);
                          intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                          // The URL is set after all extras so that the intent is complete when it
                          // is started.
                          intent.setData(Uri.parse(url));
                          ContextCompat.startActivity(context, intent, null);
                      }catch (ActivityNotFoundException e){
                          String error = "can not open this url : " + e.getMessage();
                          System.out.println(error);
                      }
                      break;
                    }

                    // Opens the help page with the same intent setup and error handling as the
                    // terms case; only the URL differs.
                    case 6: {
                        Context context = SettingFragment.this.requireContext();
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter("https://finance-app.example/help.html", "url");
                        Intent intent = null;
                        try {
                            String url = "https://finance-app.example/help.html";
                            intent = new Intent(Intent.ACTION_VIEW);

                            intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
                            boolean hasSession = intent.hasExtra("android.support.customtabs.extra.SESSION");
                            if(!hasSession) {
                                 Bundle sessionBundle = new Bundle();
                                sessionBundle.putBinder("android.support.customtabs.extra.SESSION", (IBinder) null);
                                intent.putExtras(sessionBundle);
                            }
                            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                            Bundle extras = new Bundle();
                            intent.putExtras(extras);
                            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                            intent.setData(Uri.parse(url));
                            ContextCompat.startActivity(context, intent, null);
                        } catch (ActivityNotFoundException e) {
                            String error =  "can not open this url : " + e.getMessage();
                            System.out.println(error);
                        }
                        break;
                    }
                    // Tries the market URI first, which needs a store app installed; if no app
                    // handles it, the web listing opens instead.
                    case 7: {
                        Intent intent = null;
                        try {
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.financeapp"));
                            SettingFragment.this.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // This fallback call is not inside a try block, so if no app can
                            // handle the web URL either, its ActivityNotFoundException goes up to
                            // the caller.
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.financeapp"));
                            SettingFragment.this.startActivity(intent);
                        }
                        break;
                    }
                    default:
                        break;
                }

                // Every case falls through to here, so the adapter's callback always receives
                // Unit.
                return Unit.INSTANCE;
            }


            SettingItemClickAction() {
                super(1);
            }
        }

        // The adapter gets this handler as its onItemClick, so every row tap comes back into the
        // switch above.
        this.adapter = new SettingAdapter((Function1) (new SettingItemClickAction()));
    }

    /**
     * The premium banner's handler for users who already have premium; it only shows a short
     * toast.
     */
    private final class AdsFreeClickAction extends Lambda implements Function1 {


        AdsFreeClickAction() {
            super(1);
        }

        @Override
        public Object invoke(Object view) {
            Intrinsics.checkNotNullParameter((View) view, "it");
            Toast.makeText(SettingFragment.this.requireContext(), (CharSequence) "You already purchased ads-free options", Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
    }

    /**
     * The premium banner's handler for non-premium users; it opens PremiumIntroActivity from the
     * fragment's context.
     */
    final class PremiumIntroClickAction extends Lambda implements Function1 {


        @Override
        public Object invoke(Object view) {
            Intrinsics.checkNotNullParameter((View) view, "it");
            Context context = SettingFragment.this.requireContext();
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, PremiumIntroActivity.class);
            context.startActivity(intent);
            return Unit.INSTANCE;
        }

        PremiumIntroClickAction() {
            super(1);
        }
    }


}
