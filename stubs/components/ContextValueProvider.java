// Stand-in for firebase-common's lambda giving HeartBeatInfoStorage.getInstance(context).
package components;

import android.content.Context;

import heartbeat.HeartBeatInfo;
import lazy.ValueProvider;

public final class ContextValueProvider implements ValueProvider<HeartBeatInfo> {
    public final Context context;

    public ContextValueProvider(Context context) {
        this.context = context;
    }

    @Override
    public HeartBeatInfo get() {
        return HeartBeatInfo.getInstance(context);
    }
}
