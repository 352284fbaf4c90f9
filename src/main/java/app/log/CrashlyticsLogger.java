/*
 * Writes messages to the Android log under one fixed tag, with each level method first asking
 * isLoggable so that lower levels can be filtered out by the system setting.
 */
package app.log;

import android.util.Log;

public class CrashlyticsLogger {
   public static final CrashlyticsLogger instance = new CrashlyticsLogger("FirebaseCrashlytics");

   public CrashlyticsLogger(String tag) {
   }

   /**
    * Levels from Log.INFO upward always log; lower levels log only if the system log level for
    * the tag allows them.
    */
   public final boolean isLoggable(int level) {
      // For example, WARN ranks above INFO and always passes, while DEBUG ranks below it and logs
      // only if the system level for the tag allows it.
      return Log.INFO <= level ? true : Log.isLoggable("FirebaseCrashlytics", level);
   }

   public void debug(String message) {
      if(this.isLoggable(Log.DEBUG)) {
         Log.d("FirebaseCrashlytics", message);
      }

   }

   public void error(String message) {
      if(this.isLoggable(Log.ERROR)) {
         Log.e("FirebaseCrashlytics", message);
      }

   }

   public void verbose(String message) {
      if(this.isLoggable(Log.VERBOSE)) {
         Log.v("FirebaseCrashlytics", message);
      }

   }

   public void warn(String message) {
      if(this.isLoggable(Log.WARN)) {
         Log.w("FirebaseCrashlytics", message);
      }

   }

   public void warnWithThrowable(String message, Throwable tr) {
      if(this.isLoggable(Log.WARN)) {
         Log.w("FirebaseCrashlytics", message, tr);
      }

   }
}
