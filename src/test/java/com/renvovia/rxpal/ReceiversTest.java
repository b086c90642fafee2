package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.provider.Settings;

import backend.Backend;

import com.quavinor.helper.PreferenceHelper;
import com.quavinor.services.AppAttributionService;
import com.quavinor.services.DownloadAppService;
import com.quavinor.services.RegistrationIntentService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The broadcasts Android sends the app: the install referrer and the app's own update. And the background work
 * that reports them: the download source upload, and the launch attribution, which asks Play services for the
 * advertising id.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void send(Intent intent) {
        app.sendBroadcast(intent.setPackage(app.getPackageName()));
        Program.idle(Duration.ofMillis(200));
    }

    @Test
    public void theInstallReferrerIsKeptForTheDownloadSourceUpload() {
        send(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=partner&utm_medium=banner"));
        assertEquals("utm_source=partner&utm_medium=banner", PreferenceHelper.getString("download:app:source"));
    }

    @Test
    public void theKeptReferrerIsUploadedOnceByTheDownloadService() {
        Backend backend = Program.backend();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c"); // as a phone has one
        send(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=store_listing"));
        Robolectric.buildService(DownloadAppService.class, new Intent(app, DownloadAppService.class)).create().startCommand(0, 1);
        long end = System.currentTimeMillis() + 3000;
        while (!PreferenceHelper.getBoolean("download:app:source:synced") && System.currentTimeMillis() < end) {
            Program.idle(Duration.ofMillis(100));
        }
        assertTrue(PreferenceHelper.getBoolean("download:app:source:synced"));
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v2/downloads")
                && r.body.contains("playstoreUrl=utm_source%3Dstore_listing")));
    }

    @Test
    public void anInstallWithNoReferrerKeepsNone() {
        send(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("other", "x"));
        assertNull(PreferenceHelper.getString("download:app:source"));
    }

    @Test
    public void anAppUpdateDropsTheOldUpgradePromptAndMarksHomeLaunched() {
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
                java.lang.reflect.Method handle = service.getClass().getMethod("onHandleWork", Intent.class);
                handle.invoke(service, work);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        worker.start();
        worker.join(10000);
    }

    @Test
    public void theRegistrationWorkQueuesTheAppLaunchAttribution() throws Exception {
        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        RegistrationIntentService.startRegistration(app, new Intent());
        assertTrue("no registration work queued", jobs.getPendingJob(106) != null);

        runWork(Robolectric.buildService(RegistrationIntentService.class).create().get(), new Intent());
        assertTrue("no attribution work queued", jobs.getPendingJob(105) != null);
    }

    @Test
    public void withoutPlayServicesTheAttributionKeepsNoAdvertisingIdAndSendsNothing() throws Exception {
        // Robolectric's device has no Play services: the advertising id lookup answers "not available".
        runWork(Robolectric.buildService(AppAttributionService.class).create().get(), new Intent().putExtra("event:name", "app-launch"));
        assertNull(PreferenceHelper.getString("google_advertising_id"));
        assertNull(PreferenceHelper.getString("installId"));
        assertFalse(PreferenceHelper.getBoolean("isInstall:triggered"));
    }
}
