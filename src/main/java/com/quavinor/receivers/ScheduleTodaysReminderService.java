package com.quavinor.receivers;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import app.base.utils.AppLogger;
import app.base.utils.BaseJobIntentService;
import app.base.reminders.ReminderScheduler;

/**
 * Background work that schedules today's reminders. It is enqueued on boot and by
 * TodaysReminderReceiver.
 */
public class ScheduleTodaysReminderService extends BaseJobIntentService {
    public ReminderScheduler scheduler;

    public static void enqueueScheduleWork(Context context, Intent i) {
        try {
            // Job id 104 must stay different from ReminderService's 101.
            enqueueWork(context, ScheduleTodaysReminderService.class, 104, i);
        } catch (Exception ex) {
            AppLogger.e(ex);
        }
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        scheduler = ReminderScheduler.getInstance();
        try {
            // Failures are only logged and nothing here retries them.
            scheduler.scheduleTodaysReminders();
        } catch (Exception ex) {
            AppLogger.e(ex);
        }
    }

}
