/*
 * Edits a daily reminder. The constructor loads the saved enabled flag and time into reminder, and
 * initViews copies them into the switch, a shared calendar and the time label. The time picker
 * opens at the calendar's hour and minute, and its listener is handed the activity. Saving reads
 * the switch and the calendar, writes both to preferences, then either schedules the reminder work
 * or cancels the unique work named "reminder", and closes the screen. The calendar is the state
 * shared between loading, picking and saving.
 */
package ha.thanh.pfm.feature.settings.notification;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.work.WorkManager;

import app.base.BaseActivity;

import app.base.EncodedPreference;

import app.extension.view.ViewExtensionsKt;

import kotlin.Unit;

import app.util2.DateUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.google.android.material.textview.MaterialTextView;

import ha.thanh.pfm.R;
import ha.thanh.pfm.base.AppPref;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import remind.ReminderSettings;

import remind.TimeSetListener;

public final class NotificationActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification;
    }

    @Override
    public void injectDependencies() {

    }

    @Override
    public void initViews() {
        TextView time = findViewById(R.id.time);
        ViewExtensionsKt.setOnClick(time, (Function1) new TimePickClick());

        MaterialTextView btnSave = findViewById(R.id.btnSave);
        ViewExtensionsKt.setOnClick(btnSave, (Function1) new SaveClick());

        SwitchCompat switchView = findViewById(R.id.switchNoti);
        // Only shows the saved flag; the switch is read again when saving.
        switchView.setChecked(reminder.enabled);

        // Seeds the shared calendar so the picker opens at the saved time and a save without
        // picking keeps it.
        calendar.setTime(reminder.time);
        MaterialTextView tvTime = findViewById(R.id.tvTime);
        tvTime.setText(DateUtils.formatAsHourString(reminder.time));
    }

    @Override
    public void setupListeners() {

    }

    private final class TimePickClick extends Lambda<Object> implements Function1<View, Object> {

        TimePickClick() {
            super(1);
        }

        @Override
        public Object invoke(View view) {
            TimeSetListener timeSetListener = new TimeSetListener(NotificationActivity.this);
            // The last argument turns on 24-hour mode.
            new TimePickerDialog(NotificationActivity.this, timeSetListener, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
            return Unit.INSTANCE;
        }
    }

    private final class SaveClick extends Lambda<Object> implements Function1<View, Object> {

        SaveClick() {
            super(1);
        }

        @Override
        public Object invoke(View view) {
            SwitchCompat switchView = findViewById(R.id.switchNoti);
            // The time comes from the calendar, so it changes only through the picker; the enabled
            // flag is the switch state at the moment of saving.
            ReminderSettings settings = new ReminderSettings(switchView.isChecked(), calendar.getTime());
            EncodedPreference.Companion.put(AppPref.REMIND_STATUS, settings.enabled);
            // The constructor later parses this stored text with the pattern HH:mm and falls back
            // to the current time when it does not match.
            EncodedPreference.Companion.put(AppPref.REMIND_TIME, DateUtils.formatAsHourString(settings.time));
            if (switchView.isChecked()) {
                ReminderWorker.scheduleDailyReminder(NotificationActivity.this, settings);
            } else {
                // Cancels by unique name, so only work enqueued under "reminder" is stopped.
                WorkManager.getInstance(NotificationActivity.this).cancelUniqueWork("reminder");
            }
            finish();
            return Unit.INSTANCE;
        }
    }

    public final Calendar calendar = Calendar.getInstance();

    public ReminderSettings reminder;

    public NotificationActivity() {
        // Defaults to disabled when no flag has been stored.
        boolean enabled = AppPref.REMIND_STATUS.boolOr(false);
        String savedTime = EncodedPreference.Companion.getString(AppPref.REMIND_TIME);
        Date date = null;
        try {
            // Only hour and minute come from the text, for example "07:30" gives 7 hours and 30
            // minutes; the day part is the formatter's default.
            date = new SimpleDateFormat("HH:mm", Locale.JAPAN).parse(savedTime);
        } catch (ParseException e) {
            // an unparsable time falls back to the current time below
        }
        // Built in the constructor, so the saved state is ready before initViews reads it.
        reminder = new ReminderSettings(enabled, date == null ? new Date() : date);
    }
}
