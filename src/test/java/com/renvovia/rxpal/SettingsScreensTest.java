/*
 * Robolectric tests that drive the home screen's account tab and the screens it leads to (profile,
 * legal pages, patients and their records, notifications, addresses), plus the offline screen and
 * the upgrade screen, against the backend whose received() list records every request. signIn,
 * accountTab and openRow are shared helpers. signIn puts a fresh token and customer id into the
 * backend's state and stores them on the device. accountTab starts home on its account tab, and
 * openRow taps a row and starts whatever activity that tap queued. Each test then checks both what
 * the screen shows and which requests reached the backend.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.quavinor.database.room.AppDatabase;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.ProfileHelper;
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.neworderflow.emailsubscription.model.UserProfile;
import com.quavinor.selectcity.model.CitiesModel;
import com.quavinor.app.QuaviNor;
import com.quavinor.ui.activities.AccountsNavigationActivity;
import com.quavinor.ui.activities.CommonWebActivity;
import com.quavinor.ui.activities.HomeActivity;
import com.quavinor.ui.activities.ManagePatientActivity;
import com.quavinor.ui.activities.NoInternetActivity;
import com.quavinor.ui.activities.ParseDeepLinkActivity;
import com.quavinor.ui.activities.PatientDetailsActivity;
import com.quavinor.ui.activities.PatientVaultActivity;
import com.quavinor.diagnostics.ui.DiagnosticUploadRxActivity;
import com.quavinor.ui.activities.UpgradeAppActivity;
import com.quavinor.utils.OneTimeSync;

import java.time.Duration;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The account tab's screens (profile, notifications, patients, the return from the addresses), the
 * no-network screen and the upgrade screen that the server's config asks for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class SettingsScreensTest {

    /**
     * Time given to a screen after an action that calls the backend, before its result is checked.
     */
    private static final Duration NET = Duration.ofSeconds(2);
    /**
     * Static, so it is not reset between tests: each signIn in the same JVM takes the next id,
     * starting at 300001.
     */
    private static int nextCustomer = 300001;

    private Application app;
    private Backend backend;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        backend = Program.backend();
        // Every test starts with a selected city, read from JSON into the same CitiesModel the app
        // uses.
        SelectedCityHelper.getInstance().setSelectedCity(new Gson().fromJson("{\"id\":\"1\",\"name\":\"New Delhi\"}", CitiesModel.class));
    }

    /** A new user whom the server knows as signed in; the app keeps the token and the profile the sign-in gave. */
    static String signIn() {
        Backend backend = Program.backend();
        // Ten digits: "9" and then the first nine digits of System.nanoTime(); for example,
        // 123456789012345 gives 9123456789.
        String number = "9" + String.valueOf(System.nanoTime()).substring(0, 9);
        String id = String.valueOf(nextCustomer++);
        String token = UUID.randomUUID().toString();
        // The token maps to the number and the number to the id, so the backend resolves a request
        // carrying this token to this customer; both entries go in under the state's lock.
        synchronized (backend.state) {
            backend.state.numberByToken.put(token, number);
            backend.state.customerIdByNumber.put(number, id);
        }
        // The device keeps the same token the backend now knows, and a profile with the same id
        // and number, so the app counts as signed in without any sign-in screen.
        PreferenceHelper.addString("AUTHTOKEN", token);
        UserProfile profile = new UserProfile();
        profile.setId(id);
        profile.setMobileNumber(number);
        ProfileHelper.getInstance().saveProfile(profile);
        // The id is returned so tests can match request paths such as /v3/customers/{id}.
        return id;
    }

    /** Home with its account tab chosen. */
    static HomeActivity accountTab() {
        // Each call starts a new home; selecting the bottom item switches tabs, and the 300 ms
        // idle lets the account list lay out before openRow reads its children.
        HomeActivity home = (HomeActivity) Program.run(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class), Duration.ofMillis(500), 0);
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_account);
        Program.idle(Duration.ofMillis(300));
        return home;
    }

    /** Taps the account tab's row of that name; returns the screen it opened. */
    static Activity openRow(HomeActivity home, String name) {
        // Only the list's current children are searched, so a row must already be laid out; the
        // class's 2000dp-high screen qualifier gives the rows room.
        RecyclerView list = home.findViewById(R.id.listview);
        List<String> seen = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.name);
            // A child without an R.id.name label is skipped and is not reported in the failure
            // message.
            if (label == null) {
                continue;
            }
            // Every label is collected so that, if nothing matches, the error lists the rows that
            // were there.
            seen.add(label.getText().toString());
            if (name.equals(label.getText().toString())) {
                list.getChildAt(i).findViewById(R.id.rootView).performClick();
                Program.idle(Duration.ofMillis(200));
                // Robolectric only queues a started activity; the intent is taken from the
                // application's queue and started with Program.start, so the returned activity is
                // the new screen.
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                assertNotNull("the row " + name + " opened nothing", next);
                return Program.start(next);
            }
        }
        // Reached only when no label equals the name.
        throw new AssertionError("the account tab has no row " + name + ": " + seen);
    }

    private static EditText field(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /**
     * Counts PUTs to any customer path, so comparing a count taken before an action with one taken
     * after shows whether the profile was sent at all.
     */
    private long profilePuts() {
        return backend.received().stream().filter(r -> r.method.equals("PUT") && r.path.startsWith("/v3/customers/")).count();
    }

    @Test
    public void theProfileEditedIsSavedByTheServerAndShownAfterwards() {
        String id = signIn();
        Activity profile = openRow(accountTab(), "Edit Profile");
        Program.idle(NET);
        field(profile, R.id.edtName).setText("Asha Rao");
        field(profile, R.id.edtemailId).setText("asha@example.org");
        profile.findViewById(R.id.btn_save).performClick();
        Program.idle(NET);

        // reduce((a, b) -> b) keeps the last matching PUT; get() fails the test if the screen sent
        // none.
        Backend.Request put = backend.received().stream()
                .filter(r -> r.method.equals("PUT") && r.path.equals("/v3/customers/" + id)).reduce((a, b) -> b).get();
        // Either form encoding of the space in the name is accepted.
        assertTrue(put.body, put.body.contains("name=Asha%20Rao") || put.body.contains("name=Asha+Rao"));
        assertTrue(profile.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());

        // A new home and profile screen are opened, so the fields show what was saved and are not
        // left over from the finished screen.
        Activity again = openRow(accountTab(), "Edit Profile");
        Program.idle(NET);
        assertEquals("Asha Rao", field(again, R.id.edtName).getText().toString());
        assertEquals("asha@example.org", field(again, R.id.edtemailId).getText().toString());
    }

    @Test
    public void aProfileWithoutNameIsRefusedWithoutAskingTheServer() {
        signIn();
        // Taken before the screen opens, so any PUT the screen sends, on opening or on save, would
        // change the count.
        long before = profilePuts();
        Activity profile = openRow(accountTab(), "Edit Profile");
        Program.idle(NET);

        // A name made only of spaces counts as blank: the name's TextInputLayout shows blank_name
        // and the screen stays open.
        field(profile, R.id.edtName).setText("  ");
        field(profile, R.id.edtemailId).setText("asha@example.org");
        profile.findViewById(R.id.btn_save).performClick();
        Program.idle(Duration.ofMillis(500));

        assertEquals(before, profilePuts());
        assertEquals(profile.getString(R.string.blank_name), String.valueOf(((TextInputLayout) profile.findViewById(R.id.floatName)).getError()));
        assertFalse(profile.isFinishing());
    }

    /** The remote config as the app's defaults give it, with one key set as the console would set it. */
    private void remoteConfig(String key, String value) throws Exception {
        // The defaults XML is read as pairs. Text inside a key tag becomes the pending name, and
        // text inside the following value tag is stored under that name. For example,
        // <key>a</key><value>b</value> gives a=b. Resetting tag at each end tag keeps whitespace
        // between elements from being taken as a key or a value. An empty value element has no
        // text event, so its key is left out.
        java.util.Map<String, Object> values = new java.util.HashMap<>();
        android.content.res.XmlResourceParser parser = app.getResources().getXml(R.xml.remote_config_defaults);
        String tag = null;
        String name = null;
        for (int event = parser.next(); event != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == org.xmlpull.v1.XmlPullParser.START_TAG) {
                tag = parser.getName();
            } else if (event == org.xmlpull.v1.XmlPullParser.TEXT && "key".equals(tag)) {
                name = parser.getText();
            } else if (event == org.xmlpull.v1.XmlPullParser.TEXT && "value".equals(tag)) {
                values.put(name, parser.getText());
            } else if (event == org.xmlpull.v1.XmlPullParser.END_TAG) {
                tag = null;
            }
        }
        // The given key is added to or overrides the parsed defaults, and the whole map is set, so
        // every other key keeps the value the app ships with.
        values.put(key, value);
        QuaviNor.getInstance().getFirebaseRemoteConfig().setDefaultsAsync(values);
    }

    /**
     * Depth-first and pre-order: the view comes first, then each child's subtree in child order,
     * all appended to out.
     */
    private static List<View> views(View view, List<View> out) {
        out.add(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                views(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Taps the row that shows the text (its nearest clickable parent). */
    private static void tap(Activity screen, String text) {
        // Only this activity's window is searched from its decor view, and the first text view
        // showing the text wins.
        for (View view : views(screen.getWindow().getDecorView(), new java.util.ArrayList<>())) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                // Climbs from the text view through its parents to the first view with a click
                // listener, stopping when a parent is not a View (the view root).
                for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                    if (v.hasOnClickListeners()) {
                        v.performClick();
                        return;
                    }
                }
            }
        }
        // Reached when no view shows the text or none of its ancestors has a click listener.
        throw new AssertionError("nothing to tap shows " + text + ": " + Program.texts(screen));
    }

    @Test
    public void theLegalRowsOpenTheTermsAndThePrivacyPolicyTheConfigServerNames() throws Exception {
        // texts[i] is the phrase the page opened by the i-th legal row must show, so the two
        // arrays pair by index.
        String[] rows = app.getResources().getStringArray(R.array.legal_options);
        String[] texts = {"Medicines are sold against a valid prescription", "only to serve you"};
        for (int i = 0; i < rows.length; i++) {
            // Each row gets a new home and legal screen, since tapping a row leaves the legal
            // screen for the web page.
            Activity legal = openRow(accountTab(), "Legal");
            tap(legal, rows[i]);
            Intent web = shadowOf(app).getNextStartedActivity();
            assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
            // The queued intent is run directly, and the page's text is read from its web view.
            CommonWebActivity page = (CommonWebActivity) Program.run(web, Duration.ofMillis(300), 0);
            String shown = WebScreensTest.shown(page.activityCommonWebBinding.webView);
            assertTrue(shown, shown.contains(texts[i]));
        }
    }

    @Test
    public void aLegalPageWithoutAddressOpensNothing() throws Exception {
        // the legal rows as the remote config may list them, one without a page's address
        remoteConfig("legal_options_config", "{\"options\":[{\"name\":\"Terms and Conditions\"}]}");
        // Opened after the config is set, so the legal screen lists the single option, which has
        // no address.
        Activity legal = openRow(accountTab(), "Legal");

        tap(legal, "Terms and Conditions");
        // The tap must queue no activity at all.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    /** The id of the user's patient Ravi Rao. */
    private int ravi;

    /**
     * A patient's medical records as the program opens them: the upload-prescription link -> the picker's
     * "past uploaded" -> the patient's row (the user's patients: Asha Rao, and Ravi Rao with three prescriptions
     * uploaded on two days).
     */
    private Activity vault(int row) {
        // Program.signIn gives the token the patients and prescriptions are stored under;
        // addPatient returns the new patient's id, kept in ravi for the query check.
        String token = Program.signIn();
        backend.state.addPatient(token, "Asha Rao", "Self", "1990-04-12", 2);
        ravi = backend.state.addPatient(token, "Ravi Rao", "Father", "1956-11-03", 1);
        // Three prescriptions on two dates, two of them on the same day; the records list is
        // expected to hold two day entries plus the three prescriptions.
        backend.state.addPrescription(token, ravi, "2026-11-20", "rx-ravi-1.jpg");
        backend.state.addPrescription(token, ravi, "2026-11-20", "rx-ravi-2.jpg");
        backend.state.addPrescription(token, ravi, "2026-10-02", "rx-ravi-3.jpg");
        DiagnosticUploadRxActivity upload = (DiagnosticUploadRxActivity) Program.run(
                AccountTest.link("push.quavinor.clevertap://deeplink/diagnostics_order_upload_rx"), Duration.ofMillis(500), 1);
        // The upload screen's photo picker offers past uploads, and choosing that lists the user's
        // patients after the backend answers.
        upload.photoPickerBottomSheet.requireView().findViewById(R.id.tv_attach_rx_past_uploaded).performClick();
        Program.idle(NET);
        RecyclerView patients = upload.findViewById(R.id.rclPatientDetails);
        // row is an adapter position in the order the patients were added: 0 has no prescriptions,
        // 1 has three.
        patients.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The tapped row queues the records screen, which is run from that intent.
        return Program.run(shadowOf(app).getNextStartedActivity(), NET, 0);
    }

    @Test
    public void aPatientsVaultShowsTheirPrescriptionsByDay() {
        Activity screen = vault(1);

        assertEquals("Ravi's Medical Records", screen.getTitle().toString());
        // The last prescriptions request must name this patient, so the screen asked for this
        // patient's records and not the other's.
        Backend.Request asked = backend.received().stream().filter(r -> r.path.equals("/v5/prescription-vault/prescriptions")).reduce((a, b) -> b).get();
        assertEquals(String.valueOf(ravi), asked.query.get("patientId"));
        RecyclerView list = screen.findViewById(R.id.rclPateintPresc);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2 + 3, list.getAdapter().getItemCount());
    }

    @Test
    public void aPatientWithoutPrescriptionsSeesTheEmptyVault() {
        Activity screen = vault(0);

        // With no records, the list is hidden and the screen shows the patient_report_nothing text
        // instead.
        assertEquals(View.GONE, screen.findViewById(R.id.rclPateintPresc).getVisibility());
        assertTrue(Program.texts(screen).toString(), Program.texts(screen).contains(screen.getString(R.string.patient_report_nothing)));
    }

    private void storeNotification(String title, String message, String link) {
        // Writes straight into the Room database's notification table through its SQLite helper,
        // with has_seen set to 0 and a fixed push id and time.
        AppDatabase.getInstance().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO notification (push_id, title, message, deeplink, date_time, has_seen) VALUES (?, ?, ?, ?, ?, 0)",
                new Object[] {1, title, message, link, "2026-12-15 09:00:00"});
    }

    @Test
    public void theNotificationsRowListsTheNotificationsKeptOnTheDevice() {
        storeNotification("Your order is packed", "Order 7001 leaves today", "push.quavinor.clevertap://deeplink/medical_order?id=7001");
        Activity screen = openRow(accountTab(), "Notifications");
        Program.idle(Duration.ofMillis(500));

        // The Notifications row opens AccountsNavigationActivity, which lists the stored rows.
        assertEquals(AccountsNavigationActivity.class, screen.getClass());
        List<String> texts = Program.texts(screen);
        assertTrue(texts.toString(), texts.contains("Your order is packed"));
    }

    @Test
    public void noNotificationsShowsTheEmptyView() {
        // The table is emptied first, so the screen starts with no rows, whatever was stored
        // before.
        AppDatabase.getInstance().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM notification");
        Activity screen = openRow(accountTab(), "Notifications");
        Program.idle(Duration.ofMillis(500));

        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivNoNoti).getVisibility());
    }

    @Test
    public void managePatientsOpensFromTheAccountTabAndOffersToAddAPatient() {
        signIn();
        Activity screen = openRow(accountTab(), "Manage Patients");
        Program.idle(NET);

        assertEquals(ManagePatientActivity.class, screen.getClass());
        // The add button must queue the patient form, which is then run and saved with every field
        // empty.
        screen.findViewById(R.id.btn_add_manage_patient).performClick();
        Intent add = shadowOf(app).getNextStartedActivity();
        assertEquals(PatientDetailsActivity.class.getName(), add.getComponent().getClassName());

        // Save with no name: the form shows its error, under the name field
        Activity form = Program.run(add, Duration.ofMillis(500), 0);
        form.findViewById(R.id.btnNext).performClick();
        TextInputLayout name = form.findViewById(R.id.float_enter_patient_name);
        assertEquals(form.getString(R.string.error_patients_name), String.valueOf(name.getError()));
        // The error must sit on the layout that wraps the patient name field itself.
        assertEquals(form.findViewById(R.id.edtPatName), name.getEditText());
        assertFalse(form.isFinishing());
    }

    @Test
    public void backFromManageAddressShowsTheAccountTabAgain() {
        signIn();
        HomeActivity home = accountTab();
        Activity navigation = openRow(home, "Manage Address");
        // The row opens a navigation screen, which starts the address list for a result; the
        // shadow gives that intent and its request code.
        org.robolectric.shadows.ShadowActivity.IntentForResult addresses = shadowOf(navigation).getNextStartedActivityForResult();
        Activity list = Program.run(addresses.intent, NET, 0);
        list.onBackPressed();
        assertTrue(list.isFinishing());

        // Android hands a result back only to a request code of 0 or more; the account screen then closes
        assertTrue(String.valueOf(addresses.requestCode), addresses.requestCode >= 0);
        // Robolectric does not hand results back by itself, so the list's result code and intent
        // are delivered to the navigation screen explicitly.
        shadowOf(navigation).receiveResult(addresses.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertTrue(navigation.isFinishing());
        assertFalse(home.isFinishing());
        // Once the navigation screen closes, home must still be showing its account tab.
        assertEquals(R.id.navigation_account, ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).getSelectedItemId());
    }

    @Test
    public void withoutNetworkTheNoInternetScreenShowsAndRetryResendsTheRequest() {
        // The current network is saved for the retry; setting it to null makes the device look
        // offline before the link runs.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        signIn();
        // While offline, the referral link ends on the no-internet screen.
        Activity offline = Program.run(AccountTest.link("push.quavinor.clevertap://deeplink/referral"), Duration.ofMillis(300), 2);

        assertEquals(NoInternetActivity.class, offline.getClass());
        offline.findViewById(R.id.rlRefresh).performClick();
        // A retry while still offline must leave the screen open.
        assertFalse("retry closes the screen only once online", offline.isFinishing());

        // Promotions requests are counted before going online; after the online retry there must
        // be more, so the retry sent the request again.
        long before = backend.received().stream().filter(r -> r.path.equals("/v2/promotions")).count();
        shadowOf(connectivity).setActiveNetworkInfo(network);
        offline.findViewById(R.id.rlRefresh).performClick();
        Program.idle(NET);

        assertTrue(offline.isFinishing());
        assertTrue(backend.received().stream().filter(r -> r.path.equals("/v2/promotions")).count() > before);
    }

    /** Home fetches the config at its start; then the upgrade link opens the upgrade screen. */
    private Activity upgradeScreen(String status) {
        // The upgrade fields are set under the state's lock, before home's start fetches the
        // config that carries them.
        synchronized (backend.state) {
            backend.state.upgradeStatus = status;
            backend.state.upgradeTitle = "A new version is here";
            backend.state.upgradeBody = "Update to keep ordering";
        }
        OneTimeSync.isExecutedOnce = false; // a new process of the app: its start fetches the config again
        // The launch gets three seconds, so the config fetch completes before the upgrade link is
        // opened.
        Program.run(Program.launcherIntent(), Duration.ofSeconds(3), 2);
        // The link is sent to the deep-link screen by explicit class, so no intent resolution is
        // needed.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("push.quavinor.clevertap://deeplink/appupgrade"))
                .setClass(app, ParseDeepLinkActivity.class);
        return Program.run(link, Duration.ofMillis(300), 1);
    }

    @Test
    public void aForcedUpgradeFromTheServersConfigOffersOnlyTheStore() {
        // With "force-upgrade" the later option is hidden, and update-now opens the store's
        // details page for this package.
        Activity screen = upgradeScreen("force-upgrade");

        assertEquals(UpgradeAppActivity.class, screen.getClass());
        assertEquals("A new version is here", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertTrue(Program.texts(screen).toString(), Program.texts(screen).contains("A new version is here"));
        assertEquals(View.GONE, screen.findViewById(R.id.txt_upgrade_later).getVisibility());
        screen.findViewById(R.id.txt_upgrade_now).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
    }

    @Test
    public void anOptionalUpgradeCanBeLeftForLater() {
        // With "upgrade" the later option is offered, and tapping it finishes the screen.
        Activity screen = upgradeScreen("upgrade");

        screen.findViewById(R.id.txt_upgrade_later).performClick();
        assertTrue(screen.isFinishing());
    }
}
