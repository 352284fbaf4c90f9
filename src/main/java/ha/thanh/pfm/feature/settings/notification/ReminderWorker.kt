/*
 * Shows a daily reminder notification and schedules it with WorkManager. scheduleDailyReminder
 * stores the enabled flag and time in preferences, works out the delay until the chosen hour and
 * minute, and enqueues a 24-hour periodic request under the unique name reminder, replacing any
 * earlier one. Each run of doWork builds a notification that opens MainActivity, creates the
 * channel on Android O and later, and posts it under id 0.
 */
package ha.thanh.pfm.feature.settings.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import ha.thanh.pfm.R
import ha.thanh.pfm.base.AppPref
import ha.thanh.pfm.feature.main.MainActivity
import app.base.EncodedPreference.Companion as PrefManager
import remind.ReminderSettings
import app.util2.DateUtils.formatAsHourString
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.coroutineScope

class ReminderWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        // Every run ends in Result.success, so WorkManager never retries a run.
        return coroutineScope {
            val title: String = appContext.getString(R.string.app_name)
            val content: String = appContext.getString(R.string.daily_notification_message)
            val intent = Intent(appContext, MainActivity::class.java).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            }
            val pendingIntent = PendingIntent.getActivity(
                appContext,
                0,
                intent,
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
                } else {
                    PendingIntent.FLAG_ONE_SHOT
                }
            )
            // The same string is the channel id for the builder and for the channel made below; on
            // Android O and later a notification only shows if its channel exists.
            val channelId: String = appContext.getString(R.string.app_name)
            val builder = NotificationCompat.Builder(appContext, channelId).run {
                setColor(ContextCompat.getColor(appContext, R.color.color_secondary))
                setContentTitle(title)
                setContentText(content)
                setAutoCancel(true)
                val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                setSound(alarmSound) //This sets the sound to play
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                setSmallIcon(R.drawable.ic_wallet_filled)
                setContentIntent(pendingIntent)
                this
            }
            val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            //if on Oreo
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = NotificationChannel(channelId, "Daily Reminder", NotificationManager.IMPORTANCE_DEFAULT).apply {
                    setShowBadge(false)
                }
                notificationManager.createNotificationChannel(notificationChannel)
            }
            val notification: Notification = builder.build()
            // A fixed id means each new reminder replaces the one still shown.
            notificationManager.notify(0, notification)
            Result.success()
        }
    }

    companion object {
        @JvmStatic
        fun scheduleDailyReminder(context: Context, settings: ReminderSettings) {
            // The preferences are written before scheduling, and the time is kept as the string
            // from formatAsHourString.
            PrefManager.put(AppPref.REMIND_STATUS, settings.enabled)
            PrefManager.put(AppPref.REMIND_TIME, formatAsHourString(settings.time))

            val workManager = WorkManager.getInstance(context)
            // Starts as now and takes only hour and minute from settings.time. Example: now
            // 20:30:15, chosen 08:00 gives today 08:00:15, about -12.5 h.
            val selectedCal = Calendar.getInstance()
            selectedCal[Calendar.HOUR_OF_DAY] = Calendar.getInstance().also { it.time = settings.time }[Calendar.HOUR_OF_DAY]
            selectedCal[Calendar.MINUTE] = Calendar.getInstance().also { it.time = settings.time }[Calendar.MINUTE]

            println("selected for: ${selectedCal.time}")
            val currentCal = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
            println("currently: ${currentCal.time}")
            // Only hour and minute come from settings.time. The day, seconds and milliseconds are
            // today's, so this is roughly whole minutes until that time today.
            var duration = selectedCal.time.time - currentCal.time.time
            println("duration: $duration")
            // In the example, -12.5 h plus 86,400,000 ms leaves about 11.5 h, so the first
            // reminder falls at 08:00 tomorrow.
            if (duration < 0) {
                println("Already pass today time, schedule for next day")
                // Already pass today time, schedule for next day
                duration += 24 * 60 * 60 * 1000
            }
            println("duration: $duration")
            // Periodic work runs once within each 24-hour interval rather than at a set clock
            // time, so later reminders can drift from the chosen minute.
            val dailyWorkRequest = PeriodicWorkRequest.Builder(
                ReminderWorker::class.java,
                24,  TimeUnit.HOURS
            ).setInitialDelay(duration , TimeUnit.MILLISECONDS).build()
            // REPLACE cancels any pending reminder work and enqueues this request, so each call
            // restarts the schedule with the new delay.
            workManager.enqueueUniquePeriodicWork(
                "reminder",
                ExistingPeriodicWorkPolicy.REPLACE,
                dailyWorkRequest
            )
        }
    }
}
