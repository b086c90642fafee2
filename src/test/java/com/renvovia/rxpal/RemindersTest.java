/*
 * Runs dose reminders end to end. addNightReminder fills the add-reminder screen opened by a deep
 * link, and reminderAlarm finds the alarm aimed at OnAlarmReceiver. fire then plays Android's
 * part: it delivers that alarm's intent and runs ReminderService's work by hand. Dose status is
 * read from the TodaysDosageReminder table through the content provider. The notification's Snooze
 * and Done actions are run by creating whichever receiver their PendingIntent names. The @Before
 * step clears JobIntentService's static enqueuer map, so each test gets a job scheduler from its
 * own Robolectric environment, and getPendingJob can see the jobs queued during that test.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.app.JobIntentService;

import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.managers.ReminderManager;
import com.quavinor.managers.ReminderSyncManager;
import com.quavinor.models.MedicineListModel;
import com.quavinor.models.ReminderInfoModel;
import com.quavinor.receivers.OnAlarmReceiver;
import com.quavinor.receivers.ReminderService;
import com.quavinor.receivers.ScheduleTodaysReminderService;
import com.quavinor.receivers.TodaysReminderReceiver;
import com.quavinor.reminders.view.RemindersActivity;
import com.quavinor.selectcity.model.CitiesModel;
import com.quavinor.ui.activities.AddRemindersActvity;
import com.quavinor.ui.activities.ChooseMedicineActivity;
import com.quavinor.ui.activities.DosageRemindersActivity;
import com.quavinor.ui.activities.HomeActivity;
import com.quavinor.webview.JsCallBackImplementation;
import com.quavinor.webview.view.WebViewIntegrationActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** Dose reminders: set in the app, fired by the alarm Android raises, snoozed or marked done from the notification. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** JobIntentService keeps each service's job scheduler in a static map: a new one for this test's Android. */
    @Before
    public void forgetOtherTestsJobSchedulers() throws Exception {
        // The field is private and static, so it is made accessible and read with a null instance.
        java.lang.reflect.Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((java.util.Map<?, ?>) enqueuers.get(null)).clear();
    }

    /** The reminders' list as the app's link opens it (pushes, Home's banners). */
    private static Activity remindersList() {
        Activity list = ArticlesTest.fromLink("navigation_reminders", Duration.ofMillis(300));
        // Fails early if the link opened any screen other than the reminders list.
        assertEquals(DosageRemindersActivity.class, list.getClass());
        return list;
    }

    /** The user opens the app's add-reminder link, picks a medicine, turns on the night slot (09:00 PM) and saves. */
    private AddRemindersActvity addNightReminder(String brand) {
        AddRemindersActvity screen = (AddRemindersActvity) ArticlesTest.fromLink("add_reminder", Duration.ofMillis(100));
        // A null brand skips choosing a medicine, which lets the no-name test try to save an
        // unnamed reminder.
        if (brand != null) {
            MedicineListModel.Item medicine = new MedicineListModel.Item();
            medicine.setId("101");
            medicine.setBrand(brand);
            screen.etMedicineName.performClick();
            // Answers the medicine chooser the way ChooseMedicineActivity would, handing back the
            // chosen item under "reminderTitle".
            shadowOf(screen).receiveResult(new Intent(screen, ChooseMedicineActivity.class), Activity.RESULT_OK,
                    new Intent().putExtra("reminderTitle", medicine));
        }
        screen.findViewById(R.id.tv_night).performClick();
        screen.mtvNight.setHint("11:58 PM");
        Program.idle(Duration.ofMillis(100)); // a tap right after another is dropped (debounced)
        // This tap saves the reminder. The 300 ms idle lets the save and the alarm scheduling
        // finish.
        screen.findViewById(R.id.txtdeleteNewReminder).performClick();
        Program.idle(Duration.ofMillis(300));
        return screen;
    }

    private ShadowAlarmManager alarms() {
        return shadowOf(app.getSystemService(AlarmManager.class));
    }

    private ShadowAlarmManager.ScheduledAlarm reminderAlarm() {
        // Returns the first scheduled alarm whose saved intent names OnAlarmReceiver, skipping
        // intents that name no component. It returns null when there is none, which tests use to
        // prove that no alarm was set.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            Intent fired = shadowOf(alarm.operation).getSavedIntent();
            if (fired.getComponent() != null && fired.getComponent().getClassName().equals(OnAlarmReceiver.class.getName())) {
                return alarm;
            }
        }
        return null;
    }

    /** Android fires the alarm: the receiver enqueues ReminderService's work, which the job scheduler then runs. */
    private Notification fire(ShadowAlarmManager.ScheduledAlarm alarm) {
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        new OnAlarmReceiver().onReceive(app, fired);
        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        // 101 is the job id that the receiver's reminder work is expected to be queued under.
        assertNotNull("the receiver queued no reminder work", jobs.getPendingJob(101));
        ReminderService service = Robolectric.buildService(ReminderService.class).create().get();
        // The reminder model is taken from the fired intent and passed to the work under the same
        // key. The work runs on the test thread.
        service.onHandleWork(new Intent().putExtra("ReminderInfoModel:key", (Parcelable) reminderIn(fired)));
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // Returns the first posted notification, or null when the work posted nothing.
        return posted.isEmpty() ? null : posted.get(0);
    }

    private static Object reminderIn(Intent fired) {
        // The model may be inside a "bundle" extra or sit directly on the intent. The bundle is
        // checked first.
        return fired.getBundleExtra("bundle") != null ? fired.getBundleExtra("bundle").getParcelable("ReminderInfoModel:key")
                : fired.getParcelableExtra("ReminderInfoModel:key");
    }

    private int todaysStatus(String medicine) {
        try (Cursor c = app.getContentResolver().query(Uri.parse("content://com.renvovia.rxpal/TodaysDosageReminder"), null,
                "medicine_name = ?", new String[] {medicine}, null)) {
            // Fails if the medicine has no row in today's table, then returns the status of the
            // first row.
            assertTrue(c.moveToFirst());
            return c.getInt(c.getColumnIndexOrThrow("status"));
        }
    }

    @Test
    public void aReminderSetInTheAppRaisesItsNotificationWhenTheAlarmFires() {
        addNightReminder("Paracetamol 500");
        ShadowAlarmManager.ScheduledAlarm alarm = reminderAlarm();
        assertNotNull("no alarm was set for the reminder", alarm);
        // Android 12+ refuses a PendingIntent that names no mutability when the app targets 31 or more, and
        // Android 13+ asks for the notification permission itself only when it targets 32 or less.
        assertEquals(0, shadowOf(alarm.operation).getFlags() & (PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_MUTABLE));
        assertTrue(app.getApplicationInfo().targetSdkVersion < android.os.Build.VERSION_CODES.S);

        Notification shown = fire(alarm);
        assertNotNull("the alarm posted no notification", shown);
        assertEquals("Dosage reminder", shown.extras.getString(Notification.EXTRA_TITLE));
        // The text joins the brand and the slot as "brand( 1 night )". The actions come in the
        // order Snooze, then Done, and the other tests rely on that order.
        assertEquals("Paracetamol 500( 1 night )", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Snooze", shown.actions[0].title.toString());
        assertEquals("Done", shown.actions[1].title.toString());

        // The notification, tapped: the app starts (splash, Home) and opens the reminders
        chooseCity();
        // Clears earlier started activities, so the ones seen next come from the notification tap
        // alone.
        shadowOf(app).clearNextStartedActivities();
        Activity list = Program.run(shadowOf(shown.contentIntent).getSavedIntent(), Duration.ofSeconds(2), 2);
        assertEquals(DosageRemindersActivity.class, list.getClass());
        assertTrue(Program.texts(list).stream().anyMatch(t -> t.contains("Paracetamol 500")));
    }

    @Test
    public void snoozeFromTheNotificationSetsTheAlarmAgainAndMarksTheDoseSnoozed() throws Exception {
        addNightReminder("Cetirizine 10");
        ShadowAlarmManager.ScheduledAlarm alarm = reminderAlarm();
        Notification shown = fire(alarm);
        // Clears the alarms so that reminderAlarm below can find only the alarm the snooze sets.
        alarms().getScheduledAlarms().clear();

        PendingIntent snooze = shown.actions[0].actionIntent;
        Intent sent = shadowOf(snooze).getSavedIntent();
        // The receiver class is read from the action's PendingIntent and created with its
        // no-argument constructor, so the test follows whichever receiver the notification names.
        Class.forName(sent.getComponent().getClassName()).asSubclass(android.content.BroadcastReceiver.class)
                .getDeclaredConstructor().newInstance().onReceive(app, sent);

        // Snooze writes SNOOZE to today's row for the medicine, sets a new alarm and removes the
        // notification.
        assertEquals(ReminderInfoModel.ReminderStatus.SNOOZE.getStatus(), todaysStatus("Cetirizine 10"));
        assertNotNull("the snooze set no new alarm", reminderAlarm());
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }

    @Test
    public void doneFromTheNotificationMarksTheDoseDone() throws Exception {
        addNightReminder("Metformin 500");
        Notification shown = fire(reminderAlarm());
        Intent sent = shadowOf(shown.actions[1].actionIntent).getSavedIntent();
        Class.forName(sent.getComponent().getClassName()).asSubclass(android.content.BroadcastReceiver.class)
                .getDeclaredConstructor().newInstance().onReceive(app, sent);

        assertEquals(ReminderInfoModel.ReminderStatus.DONE.getStatus(), todaysStatus("Metformin 500"));
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }

    @Test
    public void aReminderWithNoMedicineNameIsNotSaved() {
        AddRemindersActvity screen = addNightReminder(null);
        TextView error = screen.findViewById(R.id.errorReminderName);
        // Saving with no medicine shows the blank-title error and sets no alarm.
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(screen.getString(R.string.blank_reminder_title), error.getText().toString());
        assertNull(reminderAlarm());
    }

    @Test
    public void withNoRemindersTheListInvitesToAddOne() {
        Activity list = remindersList();
        assertTrue(Program.texts(list).contains(list.getString(R.string.label_dosage_empty_msg)));

        list.findViewById(R.id.btn_add_patient).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AddRemindersActvity.class.getName(), next.getComponent().getClassName());
        // The add button opens the add-reminder screen with "add_reminder" set to "YES".
        assertEquals("YES", next.getStringExtra("add_reminder"));
    }

    @Test
    public void aSavedReminderIsListed() {
        addNightReminder("Amlodipine 5");
        shadowOf(app).clearNextStartedActivities();
        Activity list = remindersList();
        List<String> texts = Program.texts(list);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Amlodipine 5")));
        assertFalse(texts.contains(list.getString(R.string.label_dosage_empty_msg)));
    }

    @Test
    public void theSyncPayloadKeepsAMedicineNameWithAnInchMark() throws Exception {
        // The name ends in a double quote. The payload parses as JSON and returns the name intact
        // only if that quote is escaped as 4\".
        addNightReminder("Crepe Bandage 4\"");
        String payload = ReminderSyncManager.getInstance()
                .convertReminderDataIntoJson(ReminderManager.getInstance().getReminderDatabseList());

        org.json.JSONObject reminder = new org.json.JSONArray(payload).getJSONObject(0);
        assertEquals("Crepe Bandage 4\"", reminder.getString("medicineName"));
        assertEquals("101", reminder.getString("medicineId"));
        // One night slot gives repeat "1" and a single entry in timings.
        assertEquals("1", reminder.getString("repeat"));
        assertEquals(1, reminder.getJSONArray("timings").length());
    }

    @Test
    public void theMidnightAlarmSchedulesTodaysDosesAgain() {
        addNightReminder("Atorvastatin 10");
        // Clears the alarms so that an OnAlarmReceiver alarm found afterwards must come from the
        // midnight work.
        alarms().getScheduledAlarms().clear();

        new TodaysReminderReceiver().onReceive(app, new Intent(app, TodaysReminderReceiver.class));
        // 104 is the job id that the receiver is expected to queue today's scheduling work under.
        assertNotNull("no work queued for today's reminders", app.getSystemService(JobScheduler.class).getPendingJob(104));
        Robolectric.buildService(ScheduleTodaysReminderService.class).create().get().onHandleWork(new Intent());

        assertNotNull("today's dose has no alarm", reminderAlarm());
    }

    @Test
    public void aReminderEditedFromTheListKeepsItsNewTimes() {
        addNightReminder("Losartan 50");
        shadowOf(app).clearNextStartedActivities();
        Activity list = remindersList();
        // Tapping the reminder's row opens the add-reminder screen again, this time for editing.
        list.findViewById(R.id.row_reminder_root).performClick();
        Intent edit = shadowOf(app).getNextStartedActivity();
        assertEquals(AddRemindersActvity.class.getName(), edit.getComponent().getClassName());

        AddRemindersActvity screen = (AddRemindersActvity) Program.start(edit);
        assertEquals("Losartan 50", screen.etMedicineName.getText().toString());
        // Turns on the morning slot while the night slot saved earlier stays selected.
        screen.findViewById(R.id.tv_morning).performClick();
        Program.idle(Duration.ofMillis(100));
        screen.findViewById(R.id.txtdeleteNewReminder).performClick();
        Program.idle(Duration.ofMillis(300));

        List<String> texts = Program.texts(remindersList());
        // The edit replaces the reminder (one row), keeps the night slot saved before and adds the morning.
        assertEquals(texts.toString(), 1, texts.stream().filter(t -> t.startsWith("Losartan 50")).count());
        // The row text lists both slots, as in "Losartan 50 (1 morning,night".
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Losartan 50 (1 morning,night")));
    }

    @Test
    public void updatingOneOfTodaysDosesLeavesTheOtherDoseTimeAlone() {
        ReminderManager reminders = ReminderManager.getInstance();
        reminders.setContext(app);
        // Saves two doses under reminder id 7, at 11:58 PM and 11:59 PM, then marks the first one
        // DONE.
        for (String time : new String[] {"11:58 PM", "11:59 PM"}) {
            ReminderInfoModel dose = new ReminderInfoModel();
            dose.setReminderId(7);
            dose.setMedicineName("Levothyroxine 50");
            dose.setTodaysReminderTime(time);
            reminders.saveTodaysReminder(dose);
        }
        ReminderInfoModel first = reminders.getTodayReminderById(7).get(0);
        first.setStatus(ReminderInfoModel.ReminderStatus.DONE.getStatus());
        reminders.updateTodaysReminder(first);

        // The test expects the 11:59 PM dose at index 1, and expects it to keep its time after the
        // first dose is updated.
        assertEquals("11:59 PM", reminders.getTodayReminderById(7).get(1).getTodaysReminderTime());
    }

    /** A returning user, who chose a city. */
    private static void chooseCity() {
        CitiesModel city = new CitiesModel();
        city.setId("7");
        city.setName("Pune");
        // The city is marked as offering medicine.
        city.setMedicine(true);
        SelectedCityHelper.getInstance().setSelectedCity(city);
    }

    @Test
    public void theReminderCardOfAnAppWebPageOpensTheRefillReminder() throws Exception {
        Program.signIn();
        chooseCity();
        Activity home = Program.run(new Intent(app, HomeActivity.class), Duration.ofSeconds(1), 0);
        shadowOf(app).clearNextStartedActivities();
        home.findViewById(R.id.layout_order_medicines).findViewById(R.id.cv_order_prescription).performClick(); // Home's prescription card
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewIntegrationActivity.class.getName(), page.getComponent().getClassName());
        // The prescription card opens WebViewIntegrationActivity, and the test reaches its WebView
        // to use the page's bridge.
        WebView web = Program.run(page, Duration.ofMillis(500), 0).findViewById(R.id.web_view);

        // The page's reminder card, tapped: the page's script calls the app's bridge
        ((JsCallBackImplementation) shadowOf(web).getJavascriptInterface("Android"))
                .onReminderCardClicked("{\"pageSource\":\"Upload prescription\",\"ctaDetails\":{\"deeplink\":\"\",\"type\":\"ReminderCTA\"}}");
        Program.idle(Duration.ofMillis(200));
        Intent reminder = shadowOf(app).getNextStartedActivity();
        assertEquals(RemindersActivity.class.getName(), reminder.getComponent().getClassName());
        RemindersActivity screen = (RemindersActivity) Program.run(reminder, Duration.ofSeconds(2), 0);
        // The refill screen opened from the web page loads the same two server modes as the orders
        // path.
        assertEquals(2, screen.reminderDetails.getReminderModes().size());
    }

    @Test
    public void anIntervalTooLargeToCountShowsTheMaximumError() {
        Program.signIn();
        chooseCity();
        Activity home = Program.run(new Intent(app, HomeActivity.class), Duration.ofSeconds(1), 0);
        shadowOf(app).clearNextStartedActivities();
        home.findViewById(R.id.layout_order_medicines).findViewById(R.id.cv_order_prescription).performClick();
        WebView web = Program.run(shadowOf(app).getNextStartedActivity(), Duration.ofMillis(500), 0).findViewById(R.id.web_view);
        ((JsCallBackImplementation) shadowOf(web).getJavascriptInterface("Android"))
                .onReminderCardClicked("{\"pageSource\":\"Upload prescription\",\"ctaDetails\":{\"deeplink\":\"\",\"type\":\"ReminderCTA\"}}");
        Program.idle(Duration.ofMillis(200));
        RemindersActivity screen = (RemindersActivity) Program.run(shadowOf(app).getNextStartedActivity(), Duration.ofSeconds(2), 0);

        // Takes the row of the first mode from the RecyclerView. 99999999999 is larger than
        // Integer.MAX_VALUE (2147483647), so it cannot be held in an int, and the row still shows
        // the 90-day maximum error.
        View mode = ((androidx.recyclerview.widget.RecyclerView) screen.findViewById(R.id.rv_reminder_modes)).findViewHolderForAdapterPosition(0).itemView;
        ((TextView) mode.findViewById(R.id.tv_reminder_interval)).setText("99999999999");
        TextView error = mode.findViewById(R.id.tv_reminder_interval_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Interval cannot be more than 90 days", error.getText().toString());
    }
}
