// Stand-in for firebase-crashlytics NativeSessionFileProvider: the session files of a native crash.
package app.log;

public interface ConfigResult {
}
