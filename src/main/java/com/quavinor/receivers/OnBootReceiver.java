package com.quavinor.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.base.reminders.ReminderScheduler;

public class OnBootReceiver extends BroadcastReceiver {
  /**
   * Alarms do not survive a reboot, so they are set again here. Today's reminders are then
   * scheduled as background work.
   */
  @Override public void onReceive(Context context, Intent intent) {
    ReminderScheduler scheduler = ReminderScheduler.getInstance();
    scheduler.rescheduleAlarms(context);
    ScheduleTodaysReminderService.enqueueScheduleWork(context, new Intent());
  }
}
