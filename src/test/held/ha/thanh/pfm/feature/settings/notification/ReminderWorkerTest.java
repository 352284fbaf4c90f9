package ha.thanh.pfm.feature.settings.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import ha.thanh.pfm.R;
import ha.thanh.pfm.feature.main.MainActivity;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import remind.ReminderSettings;

@RunWith(RobolectricTestRunner.class)
public class ReminderWorkerTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, new Configuration.Builder().setExecutor(Runnable::run).build(), new WorkManagerTaskExecutor(Runnable::run), true));
    }

    @Test
    public void workPostsTheReminderThatOpensTheMainScreen() throws Exception {
        OneTimeWorkRequest request = OneTimeWorkRequest.from(ReminderWorker.class);
        WorkManager.getInstance(context).enqueue(request);
        for (int i = 0; i < 200 && !WorkManager.getInstance(context).getWorkInfoById(request.getId()).get().getState().isFinished(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(context).getWorkInfoById(request.getId()).get().getState());
        Notification notification = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals(context.getString(R.string.daily_notification_message), shadowOf(notification).getContentText().toString());
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aTimeAlreadyPastTodayIsFirstRemindedTomorrow() throws Exception {
        ReminderWorker.scheduleDailyReminder(context, new ReminderSettings(true, new Date(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(1))));

        WorkInfo work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("reminder").get().get(0);
        long delay = WorkManagerImpl.getInstance(context).getWorkDatabase().workSpecDao().getWorkSpec(work.getId().toString()).initialDelay;
        assertTrue(delay > TimeUnit.HOURS.toMillis(22) && delay <= TimeUnit.HOURS.toMillis(23));
    }
}
