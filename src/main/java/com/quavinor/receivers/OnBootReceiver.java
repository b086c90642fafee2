/*
 * On any broadcast it gives ReminderManager the application context, starts its nightly schedule,
 * then queues ScheduleTodaysReminderService to rebuild today's reminders.
 */
package com.quavinor.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quavinor.managers.ReminderManager;

public class OnBootReceiver extends BroadcastReceiver {
  @Override public void onReceive(Context context, Intent intent) {
    ReminderManager scheduler = ReminderManager.getInstance();
    scheduler.setContext(context.getApplicationContext());
    scheduler.startDailyNightSchedular(context);
    ScheduleTodaysReminderService.enqueueScheduleWork(context, new Intent());
  }
}
