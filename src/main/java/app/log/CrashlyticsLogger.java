package app.log;

import android.util.Log;

/**
 * Logs under the fixed tag "FirebaseCrashlytics"; the tag passed to the constructor is not stored.
 */
public class CrashlyticsLogger {
   public static final CrashlyticsLogger instance = new CrashlyticsLogger("FirebaseCrashlytics");

   public CrashlyticsLogger(String tag) {
   }

   /**
    * Levels from 4 (Log.INFO) upward always log; lower levels log only if the system log level for
    * the tag allows them.
    */
   public final boolean isLoggable(int level) {
      return 4 <= level ? true : Log.isLoggable("FirebaseCrashlytics", level);
   }

   public void debug(String message) {
      int level = 3;
      if(this.isLoggable(level)) {
         Log.d("FirebaseCrashlytics", message, (Throwable)null);
      }

   }

   public void error(String message) {
      int level = 6;
      if(this.isLoggable(level)) {
         Log.e("FirebaseCrashlytics", message, (Throwable)null);
      }

   }

   public void verbose(String message) {
      int level = 2;
      if(this.isLoggable(level)) {
         Log.v("FirebaseCrashlytics", message, (Throwable)null);
      }

   }

   public void warn(String message) {
      int level = 5;
      if(this.isLoggable(level)) {
         Log.w("FirebaseCrashlytics", message, (Throwable)null);
      }

   }

   public void warnWithThrowable(String message, Throwable tr) {
      int level = 5;
      if(this.isLoggable(level)) {
         Log.w("FirebaseCrashlytics", message, tr);
      }

   }
}
