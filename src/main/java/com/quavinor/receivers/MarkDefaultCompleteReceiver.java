/*
 * Handles the reminder's Done action by cancelling the notification posted under
 * OnDefaultAlarmReceiver.DEFAULT_ALARM_ID. Unlike the snooze path, nothing is rescheduled, and the
 * incoming intent is passed along but never read.
 */
package com.quavinor.receivers;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MarkDefaultCompleteReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        cancelNotification(context, intent);
    }

    private void cancelNotification(Context context, Intent intent) {

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancel(OnDefaultAlarmReceiver.DEFAULT_ALARM_ID);
    }

}
