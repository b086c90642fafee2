/*
 * Handles the reminder's Snooze action. It shows a toast, cancels the posted notification, and
 * schedules a one-shot alarm ten minutes ahead that fires OnDefaultAlarmReceiver, which starts the
 * reminder cycle again. onSnooze runs only from inside cancelNotification.
 */
package com.quavinor.receivers;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.Calendar;

/**
 * OnSnoozeReceiver unsets, reenables alarm manager and show toast
 */
public class OnDefaultSnoozeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Toast.makeText(context, "Dosage Snoozed for 10 mins!", Toast.LENGTH_LONG).show();
        cancelNotification(context, intent);
    }

    private void cancelNotification(Context context, Intent intent) {
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancel(OnDefaultAlarmReceiver.DEFAULT_ALARM_ID);
        onSnooze(context);
    }

    private void onSnooze(Context context) {

// Set the alarm here.
        Calendar calendar = Calendar.getInstance();
        // 10 * 60 * 1000 = 600000 ms, ten minutes from now, which matches the toast text.
        calendar.setTimeInMillis(System.currentTimeMillis() + 10 * 60 * 1000);

        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intentMedicineReciever = new Intent(context, OnDefaultAlarmReceiver.class); // explicit intent
        PendingIntent alarmIntent;
        // AlarmManager.set with a PendingIntent equal to one already scheduled replaces that
        // alarm, so repeated snoozes leave a single pending alarm.
        alarmIntent = PendingIntent.getBroadcast(context, OnDefaultAlarmReceiver.DEFAULT_ALARM_ID, intentMedicineReciever, PendingIntent.FLAG_IMMUTABLE);
        // RTC_WAKEUP counts in wall-clock time and wakes the device when the alarm fires.
        alarmMgr.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);


    }


}
