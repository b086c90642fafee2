/*
 * Turns a queued reminder into a status-bar notification. enqueueReminderWork hands an intent to
 * the JobIntentService queue. onHandleWork reads the reminder parcel, marks it MISSED in
 * ReminderManager, tells local listeners to refresh, and posts a notification whose Snooze and
 * Done actions broadcast to OnSnoozeReceiver and MarkCompleteReceiver. Those receivers read the
 * same "bundle" extra and cancel the notification by the id stored in it.
 */
package com.quavinor.receivers;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quavinor.models.ReminderInfoModel;
import com.quavinor.ui.activities.SplashActivity;
import com.renvovia.rxpal.R;

import com.quavinor.managers.ReminderManager;
import com.quavinor.utils.AppLogger;

public class ReminderService extends JobIntentService {

    public ReminderInfoModel reminder;

    /**
     * Every enqueue uses job id 101 for this class; a failure is logged instead of reaching the
     * calling receiver.
     */
    public static void enqueueReminderWork(Context context, Intent i) {
        try {
            enqueueWork(context, ReminderService.class, 101, i);
        } catch (Exception ex){
            AppLogger.e(ex);
        }
    }

    @SuppressLint({"InlinedApi", "ResourceAsColor"})
    @Override
    public void onHandleWork(@NonNull Intent intent) {
        try {
            // Missing extras or a missing reminder parcel end the work with nothing posted.
            if (intent.getExtras() != null) {
                reminder = intent.getExtras().getParcelable("ReminderInfoModel:key");
                if (null != reminder) {
                    ReminderManager scheduler = ReminderManager.getInstance();
                    scheduler.setContext(getApplicationContext());
                    // MISSED is written before the user acts; the Snooze or Done receiver later
                    // overwrites it with SNOOZE or DONE.
                    scheduler.updateALarmStatusByAutoId(reminder, ReminderInfoModel.ReminderStatus.MISSED.getStatus());
                    // sending broadcast to refresh listeners
                    Intent broadcastIntent = new Intent("notification.broadcast");
                    LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("ReminderInfoModel:key", reminder);
                    // This id matches the one passed to notify below, which lets the action
                    // receivers cancel this exact notification.
                    bundle.putInt("NOTIFICATION_ID", reminder.getAutoId());
                    Intent snoozeIntent = new Intent(this, OnSnoozeReceiver.class);
                    snoozeIntent.putExtra("bundle", bundle);
                    // Both actions use the reminder's autoId as request code but target different
                    // receiver classes, so they stay separate PendingIntents; FLAG_UPDATE_CURRENT
                    // refreshes the extras when the same reminder fires again.
                    PendingIntent snoozePendingIntent = PendingIntent.getBroadcast(this, reminder.getAutoId(), snoozeIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                    Intent completeIntent = new Intent(this, MarkCompleteReceiver.class);
                    completeIntent.putExtra("bundle", bundle);
                    PendingIntent completePendingIntent = PendingIntent.getBroadcast(this, reminder.getAutoId(), completeIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                    NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
                    String CHANNEL_ID = "pe_reminders";

                    CharSequence name = this.getString(R.string.reminders_channel_name);
                    // Channels exist only from Android O; creating one again with the same id does
                    // not add a second channel.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel mChannel =
                                new NotificationChannel(CHANNEL_ID, name,
                                        NotificationManager.IMPORTANCE_DEFAULT);

                        mNotificationManager.createNotificationChannel(mChannel);
                    }

                    // The content text joins name, quantity and dose type: for medicine "Aspirin",
                    // quantity 2 and dose type "tablet" it reads "Aspirin( 2 tablet )".
                    NotificationCompat.Builder mBuilder =
                            new NotificationCompat.Builder(this, CHANNEL_ID)
                                    .setSmallIcon(R.drawable.icon_white)
                                    .setContentTitle("Dosage reminder")
                                    .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                                    .setLights(Color.GREEN, 3000, 3000)
                                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                                    .setColor(getResources().getColor(R.color.color_primary))
                                    .setCategory("msg")
                                    .setContentText(reminder.getMedicineName() + "( " + reminder.getQuantity() + " " + reminder.getDoseType() + " )");
                    mBuilder.addAction(R.drawable.ic_alarm_black, "Snooze", snoozePendingIntent);
                    mBuilder.addAction(R.drawable.ic_done_tick, "Done", completePendingIntent);
                    mBuilder.setAutoCancel(true);

                    Intent resultIntent = new Intent(this, SplashActivity.class);

                    // Tapping the notification body opens the splash activity with a marker extra
                    // and the notification id.
                    resultIntent.putExtra("from:reminder:notification", "value");
                    resultIntent.putExtra("NOTIFICATION_ID", reminder.getAutoId());
                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                    stackBuilder.addNextIntent(resultIntent);
                    PendingIntent resultPendingIntent =
                            stackBuilder.getPendingIntent(
                                    0,
                                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                            );
                    mBuilder.setContentIntent(resultPendingIntent);

                    // Posting under autoId replaces any notification still shown for the same
                    // reminder.
                    mNotificationManager.notify(reminder.getAutoId(), mBuilder.build());
                }
            }
        } catch (Throwable ex) {
            // Throwable is caught, so any failure, including an error while building the
            // notification, is only logged.
            AppLogger.e(ex);
        }
    }
}
