/*
 * Receives the scheduled reminder alarm, calls WakeReminderIntentService.acquireStaticLock, and
 * then starts DefaultReminderService to post the notification.
 */
package com.quavinor.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ComponentInfo;

public class OnDefaultAlarmReceiver extends BroadcastReceiver {

    /**
     * Shared id used as the request code for the alarm and action PendingIntents and as the
     * notification id, linking schedule, post and cancel.
     */
    public static final int DEFAULT_ALARM_ID = 21587;
    private static final String TAG = ComponentInfo.class.getCanonicalName();

    @Override
    public void onReceive(Context context, Intent intent) {
/**
 *  Acquire the lock, runs regardless of Service's state
 */
        WakeReminderIntentService.acquireStaticLock(context);
        Intent i = new Intent(context, DefaultReminderService.class);
        context.startService(i);
    }
}
