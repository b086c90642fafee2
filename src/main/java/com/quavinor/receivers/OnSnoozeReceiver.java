package com.quavinor.receivers;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quavinor.models.ReminderInfoModel;

import com.quavinor.managers.ReminderManager;

/**
 * This receiver is responsible for intent received on snoozing an reminder
 * notification. Cancels the notification and then snoozes the reminder.
 * Broadcast an intent to refresh listeners.
 */
public class OnSnoozeReceiver extends BroadcastReceiver {
  /**
   * Filled by loadReminderAndCancel before snoozeReminder is called with it.
   */
  public ReminderInfoModel reminder;
  public int               notificationId;

  /**
   * loads reminder info and notification id from bundle and then
   * cancels the notification.
   * After cancelling the notification call snoozeReminder
   */

  public final void loadReminderAndCancel(Context context, Intent intent) {
    Bundle bundle   = intent.getBundleExtra("bundle");
      reminder = bundle.getParcelable("ReminderInfoModel:key");
    notificationId = bundle.getInt("NOTIFICATION_ID");
    NotificationManager notificationManager = (NotificationManager)
            context.getSystemService(Context.NOTIFICATION_SERVICE);
    notificationManager.cancel(notificationId);
    // The reminder is snoozed only after its notification has been cancelled. The snooze starts
    // from here, not from onReceive.
    snoozeReminder(reminder, context);
  }

  /**
   * snoozes the given reminder and updates its status to snooze.
   * */
  public final void snoozeReminder(ReminderInfoModel reminder, Context context){
    ReminderManager scheduler = ReminderManager.getInstance();
    scheduler.setContext(context.getApplicationContext());
    // The reminder is rescheduled before its status becomes SNOOZE. Listeners are refreshed only
    // after both steps.
    scheduler.setSnooozeAlarm(reminder);
    scheduler.updateALarmStatusByAutoId(reminder, ReminderInfoModel.ReminderStatus.SNOOZE.getStatus());
    // sending broadcast to refresh listeners
    Intent broadcastIntent = new Intent("notification.broadcast");
    LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent);
  }

  @Override public void onReceive(Context context, Intent intent) {
    // The toast is shown before the bundle is read, so it still appears if loading fails.
    Toast.makeText(context, "Dosage Snoozed for 10 mins!", Toast.LENGTH_LONG).show();
    loadReminderAndCancel(context, intent);
  }



}
