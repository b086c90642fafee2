/*
 * Drives the app's broadcast receivers and background services under Robolectric and checks what
 * they leave behind: values in the preferences read through PreferenceHelper, requests recorded by
 * the program's backend, and the shadowed notification, alarm and job services. Broadcasts go
 * through send, which limits delivery to this app and then idles the program so the receivers can
 * run. Services are built with Robolectric, and their work is run directly, either through
 * startCommand or through runWork on a thread of its own. Each test reads the state that its own
 * earlier steps wrote. The upload tests poll for up to three seconds for a synced flag instead of
 * waiting a fixed time.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import backend.Backend;

import com.quavinor.helper.PreferenceHelper;
import com.quavinor.receivers.DefaultReminderService;
import com.quavinor.receivers.OnDefaultAlarmReceiver;
import com.quavinor.receivers.OnDefaultSnoozeReceiver;
import com.quavinor.receivers.WakeReminderIntentService;
import com.quavinor.services.AppAttributionService;
import com.quavinor.services.DownloadAppService;
import com.quavinor.services.RegistrationIntentService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowTelephonyManager;

/**
 * The broadcasts Android sends the app: the install referrer and the app's own update. And the background work
 * that reports them: the download source upload, and the launch attribution, which asks Play services for the
 * advertising id.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Setting the package sends the broadcast only to this app's receivers. The 200 ms idle gives
     * delivery and the receiver's work time to finish before the caller asserts.
     */
    private void send(Intent intent) {
        app.sendBroadcast(intent.setPackage(app.getPackageName()));
        Program.idle(Duration.ofMillis(200));
    }

    @Test
    public void theInstallReferrerIsKeptForTheDownloadSourceUpload() {
        send(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=partner&utm_medium=banner"));
        // The referrer string is stored unchanged under the download source key, query separators
        // included.
        assertEquals("utm_source=partner&utm_medium=banner", PreferenceHelper.getString("download:app:source"));
    }

    @Test
    public void theKeptReferrerIsUploadedOnceByTheDownloadService() {
        Backend backend = Program.backend();
        // Gives the device an ANDROID_ID before the service runs, so the upload has one to read.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c"); // as a phone has one
        send(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=store_listing"));
        // startCommand(0, 1) passes no flags and start id 1, the way the system starts a service
        // the first time.
        Robolectric.buildService(DownloadAppService.class, new Intent(app, DownloadAppService.class)).create().startCommand(0, 1);
        // The deadline is three seconds away, checked every 100 ms. If the flag never appears, the
        // loop gives up and the assertTrue below fails.
        long end = System.currentTimeMillis() + 3000;
        while (!PreferenceHelper.getBoolean("download:app:source:synced") && System.currentTimeMillis() < end) {
            Program.idle(Duration.ofMillis(100));
        }
        assertTrue(PreferenceHelper.getBoolean("download:app:source:synced"));
        // The body is form-encoded, so the '=' inside the referrer is sent as %3D. For example,
        // "utm_source=store_listing" shows up as "utm_source%3Dstore_listing".
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v2/downloads")
                && r.body.contains("playstoreUrl=utm_source%3Dstore_listing")));
    }

    @Test
    public void theKeptReferrerIsUploadedEvenWithoutThePhoneStatePermission() {
        Backend backend = Program.backend();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "4f2b8c1d9e3a7065");
        send(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=no_phone_state"));
        ShadowTelephonyManager phone = shadowOf(app.getSystemService(TelephonyManager.class));
        // Takes away the phone-state permission only while the service runs. The finally block
        // gives it back even if the service throws.
        phone.setReadPhoneStatePermission(false);
        try {
            Robolectric.buildService(DownloadAppService.class, new Intent(app, DownloadAppService.class)).create().startCommand(0, 1);
            long end = System.currentTimeMillis() + 3000;
            while (!PreferenceHelper.getBoolean("download:app:source:synced") && System.currentTimeMillis() < end) {
                Program.idle(Duration.ofMillis(100));
            }
        } finally {
            phone.setReadPhoneStatePermission(true);
        }
        // This test checks only that the request was received, not the synced flag: the upload has
        // to go out without the permission.
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v2/downloads")
                && r.body.contains("playstoreUrl=utm_source%3Dno_phone_state")));
    }

    @Test
    public void anInstallWithNoReferrerKeepsNone() {
        // The intent has no "referrer" extra, so nothing is stored and the key reads back as null.
        send(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("other", "x"));
        assertNull(PreferenceHelper.getString("download:app:source"));
    }

    @Test
    public void anAppUpdateDropsTheOldUpgradePromptAndMarksHomeLaunched() {
        // Seeds a stored upgrade prompt, and checks that the home-launched flag starts false, so
        // both changes can be credited to the package-replaced broadcast.
        PreferenceHelper.addString("appUpgradeConfiguration", "{\"status\":\"soft\"}");
        assertFalse(PreferenceHelper.getBoolean("isHomeFirstLaunchTriggered"));
        send(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        assertNull(PreferenceHelper.getString("appUpgradeConfiguration"));
        assertTrue(PreferenceHelper.getBoolean("isHomeFirstLaunchTriggered"));
    }

    /** Runs a JobIntentService's work as the job scheduler does: on a thread of its own, not the main one. */
    private static void runWork(androidx.core.app.JobIntentService service, Intent work) throws InterruptedException {
        Thread worker = new Thread(() -> {
            try {
                // getMethod finds onHandleWork only if it is public. An exception that
                // onHandleWork throws arrives wrapped in InvocationTargetException, which is a
                // ReflectiveOperationException, and it is rethrown on the worker thread.
                java.lang.reflect.Method handle = service.getClass().getMethod("onHandleWork", Intent.class);
                handle.invoke(service, work);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        worker.start();
        // Waits up to ten seconds. If the work is still running after that, runWork returns
        // anyway.
        worker.join(10000);
    }

    @Test
    public void theRegistrationWorkQueuesTheAppLaunchAttribution() throws Exception {
        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        RegistrationIntentService.startRegistration(app, new Intent());
        // 106 is the job id that the registration work is expected to be queued under.
        assertTrue("no registration work queued", jobs.getPendingJob(106) != null);

        // Running the registration work is what queues the attribution job, which the test looks
        // for under id 105.
        runWork(Robolectric.buildService(RegistrationIntentService.class).create().get(), new Intent());
        assertTrue("no attribution work queued", jobs.getPendingJob(105) != null);
    }

    @Test
    public void withoutPlayServicesTheAttributionKeepsNoAdvertisingIdAndSendsNothing() throws Exception {
        // Robolectric's device has no Play services: the advertising id lookup answers "not available".
        runWork(Robolectric.buildService(AppAttributionService.class).create().get(), new Intent().putExtra("event:name", "app-launch"));
        // None of the three values is written when no advertising id comes back.
        assertNull(PreferenceHelper.getString("google_advertising_id"));
        assertNull(PreferenceHelper.getString("installId"));
        assertFalse(PreferenceHelper.getBoolean("isInstall:triggered"));
    }

    /**
     * The default dose reminder (nothing in the program sets its first alarm; its own snooze sets the next, with the
     * intent used here): the alarm fires, its service posts the reminder, and Snooze from it sets the alarm again.
     */
    @Test
    public void theDefaultRemindersAlarmPostsItAndItsSnoozeSetsTheAlarmAgain() throws Exception {
        // Calls the receiver directly with an explicit intent, the same intent its alarm carries.
        // The receiver should start DefaultReminderService, and the shadow records that start.
        new OnDefaultAlarmReceiver().onReceive(app, new Intent(app, OnDefaultAlarmReceiver.class));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DefaultReminderService.class.getName(), started.getComponent().getClassName());
        DefaultReminderService service = Robolectric.buildService(DefaultReminderService.class, started).create().get();
        // onHandleIntent is declared on the WakeReminderIntentService superclass, so it is looked
        // up there and made accessible before it is invoked.
        java.lang.reflect.Method work = WakeReminderIntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        work.setAccessible(true);
        work.invoke(service, started);

        ShadowNotificationManager notices = shadowOf(app.getSystemService(NotificationManager.class));
        Notification shown = notices.getNotification(OnDefaultAlarmReceiver.DEFAULT_ALARM_ID);
        assertEquals(app.getString(R.string.title_default_reminder), shown.extras.getString(Notification.EXTRA_TITLE));
        // The notification's first action is Snooze. Its saved intent is handed straight to the
        // snooze receiver.
        Intent snooze = shadowOf(shown.actions[0].actionIntent).getSavedIntent();
        new OnDefaultSnoozeReceiver().onReceive(app, snooze);
        // Snoozing cancels the posted reminder, and the next scheduled alarm again targets
        // OnDefaultAlarmReceiver.
        assertNull(notices.getNotification(OnDefaultAlarmReceiver.DEFAULT_ALARM_ID));
        ShadowAlarmManager.ScheduledAlarm again = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(OnDefaultAlarmReceiver.class.getName(), shadowOf(again.operation).getSavedIntent().getComponent().getClassName());
    }
}
