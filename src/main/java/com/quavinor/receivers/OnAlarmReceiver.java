package com.quavinor.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ComponentInfo;
import android.os.Bundle;
import android.util.Log;

import com.quavinor.models.ReminderInfoModel;

/**
 * Receives the reminder alarm and hands the reminder to ReminderService.
 */
public class OnAlarmReceiver extends BroadcastReceiver {
  public final static String LOG_TAG = ComponentInfo.class.getCanonicalName();

  @Override public void onReceive(Context context, Intent intent) {
    // Any failure, such as a missing "bundle" extra, is logged and the alarm is dropped instead of
    // crashing the receiver.
    try {
      // The reminder moves to a top-level extra, which is where ReminderService.onHandleWork reads
      // it. ReminderManager's alarms carry it there already; a nested "bundle" is read too.
      Intent workIntent = new Intent();
      Bundle bundle   = intent.hasExtra("bundle") ? intent.getBundleExtra("bundle") : intent.getExtras();
      ReminderInfoModel reminder = bundle.getParcelable("ReminderInfoModel:key");
      workIntent.putExtra("ReminderInfoModel:key", reminder);
      ReminderService.enqueueReminderWork(context, workIntent);
    } catch (Exception e) {
      Log.e(LOG_TAG, e.getMessage());
    }
  }
}
