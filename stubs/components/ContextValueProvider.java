// Stand-in for firebase-common's lambda giving HeartBeatInfoStorage.getInstance(context).
package components;

import android.content.Context;

import heartbeat.HeartBeatInfo;
import com.google.firebase.inject.Provider;

public final class ContextValueProvider implements Provider<HeartBeatInfo> {
    public final Context context;

    public ContextValueProvider(Context context) {
        this.context = context;
    }

    @Override
    public HeartBeatInfo get() {
        return HeartBeatInfo.getInstance(context);
    }
}
