/*
 * Sends BOOT_COMPLETED and checks through the shadowed AlarmManager that exactly one alarm exists
 * afterwards. It must be an RTC wakeup alarm that repeats every day, is due at 00:00 local time
 * and fires TodaysReminderReceiver.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.quavinor.receivers.TodaysReminderReceiver;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** After a reboot the reminder manager sets again the nightly alarm that schedules the day's dose reminders. */
@RunWith(RobolectricTestRunner.class)
public class ReminderSchedulingTest {

    @Test
    public void aRebootSetsTheNightlyReminderAlarmAgain() {
        Application app = RuntimeEnvironment.getApplication();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

        // The broadcast has no package set. The 500 ms idle gives the boot receiver time to set
        // the alarm.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Program.idle(Duration.ofMillis(500));

        List<ShadowAlarmManager.ScheduledAlarm> scheduled = shadowOf(alarms).getScheduledAlarms();
        // Exactly one alarm is expected, so any extra alarm set at boot makes this test fail.
        assertEquals(1, scheduled.size());
        ShadowAlarmManager.ScheduledAlarm nightly = scheduled.get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, nightly.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, nightly.getIntervalMs());
        // The trigger time is read in the default time zone. An alarm due at local midnight reads
        // back as hour 0 and minute 0.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(nightly.getTriggerAtMs());
        assertEquals(0, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        Intent fired = shadowOf(nightly.operation).getSavedIntent();
        assertTrue(fired.getComponent().getClassName().equals(TodaysReminderReceiver.class.getName()));
    }
}
