/*
 * Sets up the application object. The constructor prepares a dependency-injection graph that is
 * built on first use. onCreate stores the running instance in a static field and then starts the
 * Mobile Ads SDK with a shared listener. getInstance throws until onCreate has run.
 * getAppComponent builds the graph on its first call from this application and a new navigation
 * module, then returns the same graph on every later call.
 */
package ha.thanh.pfm.di;

import android.app.Application;
import android.os.RemoteException;

import kotlin.LazyKt;

import ads.AdsUtils;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.k0_2;

import ha.thanh.pfm.di.component.AppComponent;
import component.DaggerAppComponent;

import com.google.android.gms.dynamic.ObjectWrapper;

import j4.ml;
import j4.o30;
import j4.so;
import j4.vn;
import j4.vw;
import j4.xo;
import j4.yv0;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import modules.ApplicationModule;
import modules.NavigationModule;

import startup.AdsInitializationListener;

import t1.b0_2;

import app.util.MiscUtils;

public final class App extends Application
{
    /**
     * Lazy holder for the injection graph; getAppComponent is the only reader here.
     */
    public final Lazy appComponent;

    /**
     * Null until onCreate assigns it, so getInstance called earlier throws instead of returning
     * null.
     */
    public static App INSTANCE;

    public static final App getInstance() {
        App app = INSTANCE;
        if (app != null)
            return app;
        else {
            // Throws for the unset INSTANCE; the throw null below is never reached and only ends
            // the branch.
            Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
            throw null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the ads setup, so getInstance already works for anything that runs
        // during it.
        INSTANCE = this;
        // Initialize the Mobile Ads SDK
        AdsInitializationListener onInitializationCompleteListener = AdsInitializationListener.INSTANCE;
        k0_2 manager = k0_2.a();
        // Under this lock: if the d flag is already set, the listener is only queued. Otherwise,
        // if e is set, the listener is called at once with manager.c(). Only when neither flag is
        // set does this call set d, queue the listener and run the setup steps.
        synchronized (manager.b) {
            if (manager.d) {
                k0_2.a().a.add(onInitializationCompleteListener);
            } else if (manager.e) {
                onInitializationCompleteListener.a(manager.c());
            } else {
                manager.d = true;
                k0_2.a().a.add(onInitializationCompleteListener);
                try {
                    if (yv0.t == null)
                        yv0.t = new yv0(10);
                    yv0.t.h(this, null);
                    manager.d(this);
                    manager.c.J0(new vn(manager));
                    manager.c.a1(new vw());
                    manager.c.b();
                    manager.c.u0(null, new ObjectWrapper(null));
                    Objects.requireNonNull(manager.f);
                    Objects.requireNonNull(manager.f);
                    xo.a(this);
                    so<Boolean> enabledFlag = xo.i3;
                    // When the flag read from xo.i3 is false and manager.b() does not end in "0",
                    // it logs the error, assigns g, and posts a b0_2 task holding the manager and
                    // the listener through o30.b. In every other case it just returns.
                    if (!ml.d.c.a(enabledFlag).booleanValue() && !manager.b().endsWith("0")) {
                        AdsUtils.logError("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        manager.g = new yv0(manager);
                        o30.b.post(new b0_2(manager, onInitializationCompleteListener));
                        return;
                    }
                    return;
                } catch (RemoteException remoteException) {
                    AdsUtils.logWarningWithThrowable("MobileAdsSettingManager initialization failed", remoteException);
                    return;
                }
            }
            return;
        }
    }

    /**
     * The first call builds the graph. LazyThreadSafetyMode.NONE does no locking, so that first
     * call should come from a single thread.
     */
    public final AppComponent getAppComponent() {
        Object value = appComponent.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-appComponent>(...)");
        return (AppComponent) value;
    }

    public App() {
        final class AppComponentProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Captures App.this, so the graph is bound to this application instance.
                ApplicationModule applicationModule = new ApplicationModule(App.this);
                NavigationModule navigationModule = new NavigationModule();
                MiscUtils.checkNotNull(applicationModule, ApplicationModule.class);
                return new DaggerAppComponent(applicationModule, navigationModule, null);
            }

            AppComponentProvider() {
                super(0);
            }
        }
        appComponent = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AppComponentProvider());
    }
}
