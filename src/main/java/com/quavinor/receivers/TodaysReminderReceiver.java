/*
 * On any broadcast, queues ScheduleTodaysReminderService with an empty intent, so today's
 * reminders are rebuilt on a background thread.
 */
package com.quavinor.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TodaysReminderReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {
        ScheduleTodaysReminderService.enqueueScheduleWork(context, new Intent());
    }
}
