/*
 * Robolectric tests that drive each in-app SDK through the entry its host or Android uses. The
 * click-stream tests write rows into the SDK's SQLite table, run its work on a synchronous
 * WorkManager and check the test backend and the rows left. The push tests post payloads to the
 * notification SDK, its scheduled-push receiver and its alarm service, then inspect the job
 * scheduler, alarm manager and notification manager shadows. The remaining tests cover a payment
 * bridge's completion screen, SMS and zero-tap OTP reading, and web assets served from a local
 * cache. Tests that touch WorkManager call workManager() first, so the SDKs' own WorkManager
 * lookups find the synchronous instance.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.webkit.WebResourceResponse;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import backend.Backend;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.pe.clickstream.lib.ClickStreamSdk;
import com.pe.clickstream.lib.ClickStreamWork;
import com.pe.filedownload.WebAssetApi;
import com.pe.filedownload.WebAssetRetrofitService;
import com.prirador.autoread.main.AutoReadSDK;
import com.prirador.autoread.model.OTPAutoReadResult;
import com.pritanor.android.notification.SMTScheduledPNReceiver;
import com.pritanor.android.notification.services.SMTAlarmService;

import in.dortarix.hyper.core.BridgeComponents;
import in.dortarix.hyperapay.APayBridge;
import in.dortarix.hyperapay.CompletionActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.engine.core.notification.NotificationDisplayer;
import sdk.engine.core.notification.NotificationParser;
import sdk.engine.core.notification.ResourceProvider;

/** The in-app SDKs, each reached as Android or its host reaches it. */
@RunWith(RobolectricTestRunner.class)
public class InAppSdkTest {

    /**
     * The Robolectric application shared by the helpers and tests as context, database owner and
     * broadcast target.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * WorkManager running its work on the calling thread, as work-testing's test helper sets it up, in the
     * app's process named (see WorkerTest: Robolectric leaves the app's ApplicationInfo without it).
     */
    private WorkManager workManager() {
        // Both executors run each task directly on the calling thread, so enqueued work runs while
        // the test is idling rather than on a background pool.
        Configuration configuration = new Configuration.Builder().setDefaultProcessName(app.getPackageName())
                .setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        WorkManagerTaskExecutor tasks = new WorkManagerTaskExecutor(configuration.getTaskExecutor());
        // The true flag selects WorkManager's test database.
        WorkDatabase database = WorkDatabase.create(app, tasks.getSerialTaskExecutor(), configuration.getClock(), true);
        // Replacing the delegate makes every later WorkManager.getInstance call, including calls
        // inside the SDKs, return this synchronous instance; it must run before the SDK code first
        // asks for WorkManager.
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(app, configuration, tasks, database));
        return WorkManager.getInstance(app);
    }

    /**
     * Polls at most 50 times with 100 ms of idling each, about five seconds in all, and returns
     * the first finished state it sees.
     */
    private WorkInfo.State runToEnd(WorkManager work, UUID id) throws Exception {
        for (int i = 0; i < 50; i++) {
            Program.idle(Duration.ofMillis(100));
            WorkInfo info = work.getWorkInfoById(id).get();
            if (info != null && info.getState().isFinished()) {
                return info.getState();
            }
        }
        // When the work never finished, the last state, such as ENQUEUED or RUNNING, is returned
        // so the caller's assertion reports it.
        return work.getWorkInfoById(id).get().getState();
    }

    private void storeClickStreamEvent(String type, String payload) {
        // Writes a row straight into the table the click-stream work reads; schema_version is left
        // null, and the table is created first when absent.
        try (SQLiteDatabase db = app.openOrCreateDatabase("click_stream.db", Context.MODE_PRIVATE, null)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS click_stream_table (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "event_type TEXT NOT NULL, event_payload TEXT NOT NULL, schema_version TEXT)");
            ContentValues row = new ContentValues();
            row.put("event_type", type);
            row.put("event_payload", payload);
            // The autoincrement id is filled in by SQLite, so repeated calls add separate rows.
            db.insert("click_stream_table", null, row);
        }
    }

    private long storedClickStreamEvents() {
        try (SQLiteDatabase db = app.openOrCreateDatabase("click_stream.db", Context.MODE_PRIVATE, null)) {
            // Counts the rows still stored: zero after a successful sync means the work deleted
            // what it sent.
            return android.database.DatabaseUtils.queryNumEntries(db, "click_stream_table");
        }
    }

    private void initClickStream(boolean backgroundSync) {
        // The default path is the one the test backend accepts for click-stream events.
        initClickStream(backgroundSync, "/clickstream/v1/events");
    }

    private void initClickStream(boolean backgroundSync, String path) {
        // The endpoint is the test backend's base URL plus the path, so passing a different path
        // sends the events where the server refuses them.
        ClickStreamSdk.INSTANCE.initialize(app, new ClickStreamSdk.Config(new ClickStreamSdk.ClickStreamConfig(
                backgroundSync, Program.backend().baseUrl() + path)));
    }

    @Test
    public void clickStreamWorkSendsTheStoredEventsAndDropsThem() throws Exception {
        Backend backend = Program.backend();
        initClickStream(true);
        storeClickStreamEvent("page_load", "{\"page\":\"home\"}");
        WorkManager work = workManager();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ClickStreamWork.class).build();
        work.enqueue(request);

        assertEquals(WorkInfo.State.SUCCEEDED, runToEnd(work, request.getId()));
        // Takes the last request to the events path, since reduce keeps the later of each pair.
        Backend.Request sent = backend.received().stream()
                .filter(r -> r.path.equals("/clickstream/v1/events")).reduce((a, b) -> b).orElseThrow();
        // The stored event type has to come out as the objectName of the sent event, and the
        // stored payload has to be carried along.
        assertTrue(sent.body, sent.body.contains("\"objectName\":\"page_load\"") && sent.body.contains("home"));
        assertEquals(0, storedClickStreamEvents());
    }

    @Test
    public void clickStreamWorkWithBackgroundSyncOffSendsNothing() throws Exception {
        Backend backend = Program.backend();
        initClickStream(false);
        storeClickStreamEvent("interaction", "{\"cta\":\"add_to_cart\"}");
        // Counted before the work is enqueued, so any request the work made would raise the count.
        int before = backend.received().size();
        WorkManager work = workManager();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ClickStreamWork.class).build();
        work.enqueue(request);

        // With background sync switched off the work fails without contacting the server, and the
        // row stays stored for later.
        assertEquals(WorkInfo.State.FAILED, runToEnd(work, request.getId()));
        assertEquals(before, backend.received().size());
        assertEquals(1, storedClickStreamEvents());
    }

    @Test
    public void clickStreamEventsTheServerDidNotTakeAreKeptForTheNextSync() throws Exception {
        // Points the SDK at a path the test backend does not accept, so the upload is attempted
        // but rejected.
        initClickStream(true, "/clickstream/v0/gone");
        storeClickStreamEvent("checkout", "{\"order\":\"RX9\"}");
        WorkManager work = workManager();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ClickStreamWork.class).build();
        work.enqueue(request);

        assertEquals(WorkInfo.State.FAILED, runToEnd(work, request.getId()));
        assertTrue(Program.backend().received().stream().anyMatch(r -> r.path.equals("/clickstream/v0/gone")));
        // A refused upload leaves the stored row in place instead of deleting it.
        assertEquals(1, storedClickStreamEvents());
    }

    @Test
    public void aPushScheduledAnHourAheadGetsItsAlarm() throws Exception {
        // Called only to install the synchronous WorkManager that the notification SDK looks up.
        workManager();
        // The schedule time is written as UTC wall-clock text in the pattern the payload uses, one
        // hour from now, so it is in the future.
        String at = LocalDateTime.now(ZoneOffset.UTC).plusHours(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        String payload = new JSONObject().put("smtPayload", new JSONObject()
                .put("trid", "trid-2").put("title", "Your refill is due").put("body", "Reorder your medicines in one tap")
                .put("scheduledDate", at)).toString();
        // the push comes in: the SDK keeps it for later and queues the alarm service's work
        new NotificationDisplayer(new ResourceProvider()).handleNotification(app, payload, 1, true);
        // The job is looked up under the alarm service's request code; a pending job means the SDK
        // queued the alarm work instead of posting right away.
        assertNotNull("no alarm work queued", app.getSystemService(JobScheduler.class).getPendingJob(SMTAlarmService.Companion.getRequestCode()));

        // the job scheduler runs that work, with the intent the SDK queued
        SMTAlarmService service = Robolectric.buildService(SMTAlarmService.class).create().get();
        // onHandleWork is not public, so it is reached by reflection and given the extras the SDK
        // queued: the parsed notification under notif_data and the raw payload under payload.
        java.lang.reflect.Method work = SMTAlarmService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(service, new Intent().putExtra("notif_data", new NotificationParser().parse(payload, 1)).putExtra("payload", payload));
        Program.idle(Duration.ofMillis(300)); // the push amp work it queues runs to its end

        // The alarm manager shadow records set alarms; a non-null next alarm shows the service set
        // one for the scheduled push.
        assertNotNull("no alarm set", shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
    }

    @Test
    public void aScheduledPushWhoseAlarmFiresIsPosted() throws Exception {
        // Granted so posting a notification is allowed on API levels that require this permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        workManager();
        String payload = new JSONObject().put("smtPayload", new JSONObject()
                .put("trid", "trid-1").put("title", "Your refill is due")
                .put("body", "Reorder your medicines in one tap").put("deeplink", "rxpal://reorder")).toString();
        // An explicit broadcast to the scheduled-push receiver with the same extras its alarm
        // carries: the payload and its source type.
        Intent alarm = new Intent(app, SMTScheduledPNReceiver.class)
                .putExtra("notification_data", payload).putExtra("source_type", 1);
        app.sendBroadcast(alarm);
        Program.idle(Duration.ofSeconds(1));

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        // Exactly one notification must be posted, with the title and body taken from the nested
        // smtPayload object.
        assertEquals(1, posted.size());
        assertEquals("Your refill is due", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Reorder your medicines in one tap", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void aPushPayloadWithoutAnIdPostsNothing() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        workManager();
        // The payload has no smtPayload object and no trid, only top-level title and body, and the
        // receiver must post nothing for it.
        String payload = new JSONObject().put("title", "No id").put("body", "dropped").toString();
        app.sendBroadcast(new Intent(app, SMTScheduledPNReceiver.class).putExtra("notification_data", payload));
        Program.idle(Duration.ofSeconds(1));

        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().size());
    }

    @Test
    public void anAmazonPayChargeAnswersUnpaid() {
        // A plain activity serves as the page hosting the bridge; the callback lambda records each
        // answer as its callback name followed by its data.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> answers = new ArrayList<>();
        APayBridge bridge = new APayBridge(new BridgeComponents(page, (callback, data) -> answers.add(callback + " " + data)));

        bridge.amazonPayProcessCharge("https://pay.example/charge?orderId=42", "SELLER1", "onCharge");
        // The charge must start the completion screen, which returns the result to the bridge.
        Intent back = shadowOf(app).getNextStartedActivity();
        assertNotNull("the charge came back to no activity", back);
        assertEquals(CompletionActivity.class.getName(), back.getComponent().getClassName());
        // The completion screen is set up with the started intent alone, carrying no payment
        // result, so the charge ends unpaid.
        Robolectric.buildActivity(CompletionActivity.class, back).setup();
        Program.idle(Duration.ofMillis(300));

        // The bridge answers once, through the callback name given to the charge, with a CANCELLED
        // status.
        assertEquals(List.of("onCharge {\"status\":\"CANCELLED\"}"), answers);
    }

    @Test
    public void anOtpSmsIsReadForTheSignIn() {
        // Grants the retriever's send permission to the app, which here is also the broadcast's
        // sender.
        shadowOf(app).grantPermissions(SmsRetriever.SEND_PERMISSION);
        List<OTPAutoReadResult> results = new ArrayList<>();
        // Clears any receiver a previous registration left in the SDK singleton, so only this
        // test's callback gets the message.
        AutoReadSDK.INSTANCE.unregisterSmsOtpReceiver();
        AutoReadSDK.INSTANCE.registerSmsOtpReceiver(app, result -> {
            results.add(result);
            return kotlin.Unit.INSTANCE;
        });
        Bundle extras = new Bundle();
        extras.putParcelable(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        // A six-digit code followed by other text; the SDK must pick the code out of the message.
        extras.putString(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> 482913 is your sign-in code. FA+9qCX9VSu");
        app.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras));
        Program.idle(Duration.ofMillis(300));

        // Play services can't start its SMS retriever here; that failure comes besides the code.
        assertTrue(results.toString(), results.contains(new OTPAutoReadResult("482913", null)));
        // Unregistered so the receiver does not outlive the test.
        AutoReadSDK.INSTANCE.unregisterSmsOtpReceiver();
    }

    @Test
    public void webAssetsAreDownloadedAndServeTheWebViewsRequests() throws Exception {
        Backend backend = Program.backend();
        // The SDK keeps the first network client it builds: the host builds it on its asset server.
        WebAssetRetrofitService.INSTANCE.returnNetworkClient(backend.baseUrl(), app);
        List<Throwable> errors = new ArrayList<>();
        // The loader runs on the IO dispatcher, and any failure it reports is collected so the
        // test can require that none occurred.
        WebAssetApi.INSTANCE.initialise(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), app, false, e -> {
            errors.add(e);
            return kotlin.Unit.INSTANCE;
        });
        File css = new File(WebAssetApi.INSTANCE.getFileDirectoryPath(app), "styles.css");
        // Waits up to 50 rounds of 100 ms until the stylesheet file exists and the preferences
        // hold the main asset manifest.
        for (int i = 0; i < 50 && !(css.exists() && app.getSharedPreferences("web_asset_pref", 0).contains("mainAssetJson")); i++) {
            Program.idle(Duration.ofMillis(100));
        }

        assertEquals(List.of(), errors);
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/dist/webview-assets.json")));
        // The request carries a query string, yet it must still be served from the cached file
        // with a JavaScript MIME type.
        WebResourceResponse js = WebAssetApi.INSTANCE.returnFileFromInCache(app, "https://m.example.com/dist/app.js?v=3");
        assertEquals("text/javascript", js.getMimeType());
        assertEquals("window.rxpal = {ready: true};\n", new String(js.getData().readAllBytes(), StandardCharsets.UTF_8));
        // A file that was not downloaded gives no response, leaving the web view to load it from
        // the network.
        assertNull(WebAssetApi.INSTANCE.returnFileFromInCache(app, "https://m.example.com/dist/vendor.js"));
    }

    /** The code WhatsApp sends back to the app, with a caller PendingIntent made by the given package. */
    private Intent whatsAppAnswer(String sender, String code) {
        // A PendingIntent is needed as the caller token; its creator package is then overridden on
        // the shadow, so the SDK's sender check sees the given package.
        PendingIntent callerInfo = PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        shadowOf(callerInfo).setCreatorPackage(sender);
        // Addressed to the app's own package under the action the zero-tap listener waits for,
        // with the caller token under _ci_ and the code under code.
        return new Intent("com.whatsapp.otp.OTP_RETRIEVED").setPackage(app.getPackageName())
                .putExtra("_ci_", callerInfo).putExtra("code", code);
    }

    private List<OTPAutoReadResult> waitForWhatsApp() {
        // Registers the messaging app's OTP request receiver in the package manager, so the SDK
        // finds it installed and sends its request.
        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.otp.OtpRequestReceiver");
        shadowOf(app.getPackageManager()).addReceiverIfNotPresent(whatsApp);
        shadowOf(app.getPackageManager()).addIntentFilterForReceiver(whatsApp, new IntentFilter("com.whatsapp.otp.OTP_REQUESTED"));
        List<OTPAutoReadResult> results = new ArrayList<>();
        AutoReadSDK.INSTANCE.registerWhatsAppZeroTap(app, result -> {
            results.add(result);
            return kotlin.Unit.INSTANCE;
        });
        return results;
    }

    @Test
    public void aWhatsAppZeroTapCodeIsReadForTheSignIn() {
        List<OTPAutoReadResult> results = waitForWhatsApp();
        // The SDK must have asked for a code by broadcasting the request action to that package.
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "com.whatsapp.otp.OTP_REQUESTED".equals(i.getAction()) && "com.whatsapp".equals(i.getPackage())));

        app.sendBroadcast(whatsAppAnswer("com.whatsapp", "739205"));
        Program.idle(Duration.ofMillis(300));

        // Exactly one result: the code with no error.
        assertEquals(List.of(new OTPAutoReadResult("739205", null)), results);
    }

    @Test
    public void aCodeThatWhatsAppDidNotSendIsRefused() {
        List<OTPAutoReadResult> results = waitForWhatsApp();

        // The token names a different creator package, so the code must be rejected even though
        // the action and extras match.
        app.sendBroadcast(whatsAppAnswer("com.example.spoofer", "111111"));
        Program.idle(Duration.ofMillis(300));

        assertEquals(1, results.size());
        assertEquals(null, results.get(0).getOtp());
        // The refusal arrives as one result with no code and an error whose message starts with
        // INVALID_CALLER.
        assertTrue(results.get(0).getErrorMessage(), results.get(0).getErrorMessage().startsWith("INVALID_CALLER"));
    }
}
