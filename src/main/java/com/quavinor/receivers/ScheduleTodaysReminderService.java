/*
 * Queued job that asks ReminderManager to refresh today's reminders; the boot receiver and
 * TodaysReminderReceiver both enqueue it with an empty intent.
 */
package com.quavinor.receivers;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.quavinor.managers.ReminderManager;
import com.quavinor.utils.AppLogger;

public class ScheduleTodaysReminderService extends JobIntentService {
    public ReminderManager scheduler;

    public static void enqueueScheduleWork(Context context, Intent i) {
        try {
            // Job id 104 keeps this queue apart from ReminderService's 101.
            enqueueWork(context, ScheduleTodaysReminderService.class, 104, i);
        } catch (Exception ex) {
            AppLogger.e(ex);
        }
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        scheduler = ReminderManager.getInstance();
        // The context is set before refreshTodayReminders runs; errors from the refresh are
        // logged.
        scheduler.setContext(getApplicationContext());
        try {
            scheduler.refreshTodayReminders();
        } catch (Exception ex) {
            AppLogger.e(ex);
        }
    }

}
