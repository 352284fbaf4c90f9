package ha.thanh.pfm.feature.settings.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.appcompat.widget.SwitchCompat;
import org.robolectric.RuntimeEnvironment;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.android.material.textview.MaterialTextView;

import ha.thanh.pfm.R;
import ha.thanh.pfm.base.AppPref;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import remind.TimeSetListener;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, new Configuration.Builder().setExecutor(Runnable::run).build(), new WorkManagerTaskExecutor(Runnable::run), true));
    }

    private NotificationActivity saveWith(boolean on) {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        ((SwitchCompat) activity.findViewById(R.id.switchNoti)).setChecked(on);
        activity.findViewById(R.id.btnSave).performClick();
        return activity;
    }

    private List<WorkInfo> reminderWork() throws Exception {
        return WorkManager.getInstance(context).getWorkInfosForUniqueWork("reminder").get();
    }

    @Test
    public void saveWithReminderOnStoresItAndEnqueuesTheReminder() throws Exception {
        assertTrue(saveWith(true).isFinishing());

        assertTrue(AppPref.REMIND_STATUS.boolOr(false));
        assertEquals(1, reminderWork().size());
        assertFalse(reminderWork().get(0).getState().isFinished());
    }

    @Test
    public void saveWithReminderOffCancelsTheReminder() throws Exception {
        saveWith(true);
        saveWith(false);

        assertFalse(AppPref.REMIND_STATUS.boolOr(true));
        assertEquals(WorkInfo.State.CANCELLED, reminderWork().get(0).getState());
    }

    @Test
    public void pickedTimeIsSavedAndShownOnReopening() {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        new TimeSetListener(activity).onTimeSet(null, 7, 30);
        activity.findViewById(R.id.btnSave).performClick();

        NotificationActivity reopened = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        assertEquals("07:30", ((MaterialTextView) reopened.findViewById(R.id.tvTime)).getText().toString());
    }
}
