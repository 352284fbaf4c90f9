/*
 * Called by the time picker, it writes the chosen hour and minute into NotificationActivity's
 * shared calendar and redraws tvTime from it.
 */
package remind;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.util2.DateUtils;

import com.google.android.material.textview.MaterialTextView;

import ha.thanh.pfm.R;
import ha.thanh.pfm.feature.settings.notification.NotificationActivity;

import java.util.Calendar;

/**
 * Puts the picked time into the screen's calendar and shows it; nothing is stored until Save.
 */
public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final NotificationActivity activity;

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Only hour and minute change; the date and the seconds already in the calendar stay as
        // they were.
        activity.calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        activity.calendar.set(Calendar.MINUTE, minute);
        MaterialTextView tvTime = activity.findViewById(R.id.tvTime);
        // The text comes from the calendar, not from the picker's arguments.
        tvTime.setText(DateUtils.formatAsHourString(activity.calendar.getTime()));
    }

    public TimeSetListener(NotificationActivity activity) {
        this.activity = activity;
    }
}
