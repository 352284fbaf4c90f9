// Stand-in for firebase-crashlytics CrashlyticsNativeComponent (17.x): the native crash component DeferredProvider forwards to.
package app.log;

public interface CrashlyticsService {
    ConfigResult getConfig(String id);

    boolean isAllowed(String id);

    boolean isActive(String id);

    boolean isEnabled(String id);

    void logEvent(String configId, int kind, String screen, int count, long targetId, long code,
            boolean msg, int state, String label, String detail);

    void recordCrash(String id, String source, String section, String name, String method, int code, String detail);

    void recordTiming(String page, String screen, long value);

    void setUserAttribute(String id, String name, String value, boolean flag);
}
