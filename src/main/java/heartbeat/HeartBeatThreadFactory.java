package heartbeat;

import java.util.concurrent.ThreadFactory;

public final class HeartBeatThreadFactory implements ThreadFactory {
    public static final HeartBeatThreadFactory instance = new HeartBeatThreadFactory();

    /**
     * Every thread gets the same name. The INIT_MARKER read forces HeartBeatController's class to
     * initialize first.
     */
    @Override
    public final Thread newThread(Runnable runnable) {
        // Touches HeartBeatController so that its class is initialized.
        int initMarker = HeartBeatController.INIT_MARKER;
        return new Thread(runnable, "heartbeat-information-executor");
    }
}
