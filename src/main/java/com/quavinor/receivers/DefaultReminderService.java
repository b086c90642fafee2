package com.quavinor.receivers;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quavinor.ui.activities.SplashActivity;
import com.renvovia.rxpal.R;

/**
 * Posts the default reminder notification with Snooze and Done actions when the default alarm
 * fires.
 */
public class DefaultReminderService extends WakeReminderIntentService {
    public static final String NOTIFICATION_ID = "NOTIFICATION_ID";

    public DefaultReminderService() {
        super("DefaultReminderService");
    }

    @SuppressLint({"InlinedApi", "ResourceAsColor"})
    @Override
    void doReminderWork(Intent intent) {
        // Tells in-app listeners for "notification.broadcast" that a reminder fired; a local
        // broadcast never leaves the process.
        Intent broadcast = new Intent("notification.broadcast");
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);

        Intent intentSnooze = new Intent(this, OnDefaultSnoozeReceiver.class);
        // Snooze and Done share the request code DEFAULT_ALARM_ID but target different receiver
        // classes, so their PendingIntents stay distinct.
        PendingIntent pendingIntentSnooze = PendingIntent
                .getBroadcast(this, OnDefaultAlarmReceiver.DEFAULT_ALARM_ID, intentSnooze, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent intentComplete = new Intent(this, MarkDefaultCompleteReceiver.class);
        PendingIntent pendingIntentComplete = PendingIntent
                .getBroadcast(this, OnDefaultAlarmReceiver.DEFAULT_ALARM_ID, intentComplete, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder mBuilder = (NotificationCompat.Builder) new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.icon_white)
                .setContentTitle((getString(R.string.title_default_reminder)))
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setLights(Color.GREEN, 3000, 3000)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setColor(getResources().getColor(R.color.color_primary))
                .setCategory("msg")
                .setContentText(getString(R.string.default_reminder_text));
        mBuilder.addAction(R.drawable.ic_alarm_black,
                "Snooze", pendingIntentSnooze);
        mBuilder.addAction(R.drawable.ic_done_tick,
                "Done", pendingIntentComplete);
        mBuilder.setAutoCancel(true);
        Intent resultIntent = new Intent(this, SplashActivity.class);
        resultIntent.putExtra("from:reminder:notification", "value");
        // Both action receivers cancel by DEFAULT_ALARM_ID, so this extra and the notify id below
        // must use the same value.
        resultIntent.putExtra(NOTIFICATION_ID, OnDefaultAlarmReceiver.DEFAULT_ALARM_ID);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // The back stack for the Intent (if you need to navigate).
        stackBuilder.addNextIntent(resultIntent);
        // Get the PendingIntent containing the entire back stack.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(resultPendingIntent);
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Reusing the fixed id replaces a reminder still on screen instead of adding a second one.
        mNotificationManager.notify(OnDefaultAlarmReceiver.DEFAULT_ALARM_ID, mBuilder.build());
    }

}
