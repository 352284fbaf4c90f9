// Stand-in for the Mobile Ads SDK's settings-manager singleton (MobileAdsSettingManager); no ads SDK is present, so its remote manager does nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import j4.vn;
import j4.vw;
import j4.yv0;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;

public final class k0_2 {
    private static k0_2 instance;

    // Listeners waiting for initialization to complete.
    public final ArrayList<Listener> a = new ArrayList<>();
    // Lock for the flags below.
    public final Object b = new Object();
    // The remote settings manager, created by d(Context).
    public Remote c;
    // Initializing.
    public boolean d;
    // Initialized.
    public boolean e;
    // The request configuration; this stand-in holds no settings.
    public final Object f = new Object();
    // The placeholder initialization status handed to listeners.
    public yv0 g;

    public static synchronized k0_2 a() {
        if (instance == null)
            instance = new k0_2();
        return instance;
    }

    // The SDK version string; without an SDK there is none.
    public String b() {
        return "";
    }

    // The initialization status: the placeholder once set, else one with no adapters.
    public yv0 c() {
        return g != null ? g : new yv0(this);
    }

    public void d(Context context) {
        if (c == null)
            c = new Remote();
    }

    // OnInitializationCompleteListener: told the initialization status.
    public interface Listener {
        void a(yv0 status);
    }

    // The remote IMobileAdsSettingManager proxy; with no SDK behind it every call does nothing.
    public static final class Remote {
        public void J0(vn listener) throws RemoteException {
        }

        public void a1(vw adapterCreator) throws RemoteException {
        }

        public void b() throws RemoteException {
        }

        public void u0(String appId, ObjectWrapper context) throws RemoteException {
        }
    }
}
