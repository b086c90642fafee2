package com.quavinor.receivers;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quavinor.models.ReminderInfoModel;

import com.quavinor.managers.ReminderManager;

/**
 * receive intent when reminder notification is marked complete
 * Broadcasts an intent so that listeners receive the updated reminder.
 */
public class MarkCompleteReceiver extends BroadcastReceiver {
  /**
   * Set by loadReminderAndCancel. markReminderDone reads it, so the load must run first.
   */
  public ReminderInfoModel reminder;
  public int               notificationId;

  /**
   * loads reminder info from intent and cancels the notification.
   */

  public final void loadReminderAndCancel(Context context, Intent intent) {
    // Reads the nested "bundle" extra that ReminderService attaches, using the same keys it
    // writes.
    Bundle bundle   = intent.getBundleExtra("bundle");
      reminder = bundle.getParcelable("ReminderInfoModel:key");
    notificationId = bundle.getInt("NOTIFICATION_ID");
    NotificationManager notificationManager = (NotificationManager) context
        .getSystemService(Context.NOTIFICATION_SERVICE);
    // Cancels by the id the notification was posted with, which ReminderService sets to the
    // reminder's auto id.
    notificationManager.cancel(notificationId);
  }

  /**
   * Mark given reminder status as done.
   */

  public final void markReminderDone(Context context){
    ReminderManager scheduler = ReminderManager.getInstance();
    scheduler.setContext(context.getApplicationContext());
    scheduler.updateALarmStatusByAutoId(reminder, ReminderInfoModel.ReminderStatus.DONE.getStatus());
    // sending broadcast to refresh listeners
    Intent broadcastIntent = new Intent("notification.broadcast");
    // Only receivers registered in this process for "notification.broadcast" get this refresh.
    LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent);
  }

  @Override public void onReceive(Context context, Intent intent) {
    loadReminderAndCancel(context, intent);
    // Runs after loading because it uses the reminder field set there.
    markReminderDone(context);
  }
}
