/*
 * Robolectric tests that drive the app's lab-test booking screens against a test backend, seeding
 * its state and checking the requests it received. Before each test, the setup signs in, adds two
 * patients, saves a profile and empties the lab cart in memory and in its database. Helpers start
 * screens through Program.run and follow each launch through next(), which reads the application's
 * queue of started intents. Many tests clear that queue just before the tapped action, so that
 * assertNull(next()) proves the action itself opened nothing. Two helper chains build the
 * bookings: labTestsHome feeds addToCart, and slotsOfTheOlderFlow feeds bookTheSlot, while
 * takeEveryPlace fills a slot over HTTP as another customer.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quavinor.app.QuaviNor;
import com.quavinor.diagnostics.model.DiagnosticsSingleTonCart;
import com.quavinor.diagnostics.ui.DiagnosticPatientDetailsActivity;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.ProfileHelper;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.neworderflow.emailsubscription.model.UserProfile;
import com.quavinor.ui.activities.HomeActivity;

import backend.Backend;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Booking lab tests. A lab's page and the labs list from the lab-tests home; the patient, address and
 * slot steps of the lab-test cart up to its review, with the rules they check (no patient, a pincode no lab
 * serves, a patient without a name); search results; a health package's campaign page; a lab's packages; and
 * the prescription upload's lab step; the older booking from its patient list through its tests, labs, slots and
 * review to the thank-you screen, with a full slot and a slot taken meanwhile; the price list and a test's lab prices.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class DiagnosticsBookingTest {

    /**
     * The test server shared by every test here: its state seeds users and patients, and
     * received() lists the requests the app sent, each with method, path, query and body.
     */
    private Backend backend;
    /**
     * The Robolectric application, whose shadow holds the queue of started activities and the
     * granted permissions.
     */
    private Application app;

    /**
     * Runs before each test, so each test starts signed in with an empty cart, and asha holds the
     * id of the patient created first.
     */
    @Before
    public void signedInWithACity() {
        backend = Program.backend();
        app = RuntimeEnvironment.getApplication();
        asha = signedIn();
    }

    /** The id of the customer's patient Asha Verma. */
    private int asha;

    /**
     * A signed-in customer with a profile and two patients (Asha Verma, then Ravi Verma), in a city with labs, whose
     * lab cart is empty; the id of the patient Asha Verma.
     */
    static int signedIn() {
        // The city is chosen before sign-in, so the labs and the landing that later tests read
        // belong to a city that has labs.
        Program.chooseCity();
        String token = Program.signIn();
        // addPatient returns the new patient's id; the tests compare it with the patient_id and
        // patientId the app sends.
        int asha = Program.backend().state.addPatient(token, "Asha Verma", "Self", "1990-04-12", 2);
        Program.backend().state.addPatient(token, "Ravi Verma", "Father", "1956-11-03", 1);
        UserProfile profile = new UserProfile();
        profile.setName("Asha Verma");
        profile.setProfileEmail("asha@example.com");
        // Saving the profile here gives the cart flows a name and e-mail without passing through
        // the profile form.
        ProfileHelper.getInstance().saveProfile(profile);
        // The cart is cleared both in the singleton and in its database, so tests do not share
        // what an earlier test added to the cart.
        DiagnosticsSingleTonCart.INSTANCE.clearData();
        com.quavinor.database.DiagnosticCartDbManager.getInstance().dropCartFromDB(true);
        return asha;
    }

    /**
     * Robolectric removes the intent it returns from the queue, so each call yields the next
     * launch; null means nothing further was started.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Activity labTestsHome() {
        // The queue is cleared after Home starts, so the intent that next() returns below is the
        // one the bottom navigation's lab-tests item starts.
        Activity home = Program.run(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class), Duration.ofSeconds(1), 0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_lab_tests);
        // Selecting the lab-tests item starts the landing, which is then run here.
        Activity labs = Program.run(next(), Duration.ofSeconds(2), 0);
        // the landing's sections (a first start in a JVM, or a loaded machine, takes longer)
        for (int i = 0; i < 20 && !Program.texts(labs).contains("City Diagnostics"); i++) {
            // Polls in 500 ms steps, at most 20 times (10 s), and returns even if the text never
            // appears; callers assert on what they need.
            Program.idle(Duration.ofMillis(500));
        }
        return labs;
    }

    /** The address the user picks on the address list, as that list hands it back. */
    static Intent pickedAddress() {
        // The address's pincode is the one the serviceability test below replaces with a different
        // pincode.
        AddressDetailsModel address = new AddressDetailsModel();
        address.setId("301");
        address.setCityId("7");
        address.setPincode("411038");
        address.setStreetName("12 Karve Road, Kothrud");
        // The list hands the model back under the extra "addressData"; a newly added address uses
        // another key (see the serviceability test).
        return new Intent().putExtra("addressData", address);
    }

    /** The user taps "add address" on the patient step and the address screen hands back its result. */
    static void chooseAddress(AppCompatActivity page, Intent result) {
        // The tap must start the address screen for a result, so that receiveResult below can
        // deliver the chosen address to this page.
        page.findViewById(R.id.tv_add_address).performClick();
        Intent addresses = shadowOf(page).getNextStartedActivityForResult().intent;
        // Fails early if the tap opened some other screen, before a result is delivered to the
        // wrong request.
        assertEquals("com.quavinor.address.ui.AddressActivity", addresses.getComponent().getClassName());
        // Delivers RESULT_OK with the given intent as if the address screen had finished, which
        // runs the page's result handling.
        shadowOf(page).receiveResult(addresses, Activity.RESULT_OK, result);
    }

    /**
     * Views such as text rows are searched from the window's decor view, so that helpers can find
     * them anywhere on the screen.
     */
    static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Tapping a lab's name on the landing starts its detail page, which loads the lab by id.
     */
    @Test
    public void aLabOnTheLandingOpensItsPage() {
        Activity labs = labTestsHome();
        assertTrue(OrdersTest.click(decor(labs), "City Diagnostics"));
        Intent page = next();
        assertEquals("com.quavinor.diagnostics.ui.DiagnosticsLabItemPdpActivity", page.getComponent().getClassName());

        List<String> texts = Program.texts(Program.run(page, Duration.ofSeconds(2), 0));
        assertTrue(texts.toString(), texts.contains("City Diagnostics collects samples at home across Pune."));
        // The page's text comes from the server; this request for item 1 shows the page fetched it
        // rather than using cached data.
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v1/diagnostics/items/1")));
    }

    /**
     * View all on the labs section opens a list holding both labs the backend serves.
     */
    @Test
    public void viewAllLabsListsTheCertifiedLabs() {
        Activity labs = labTestsHome();
        // The view-all control is looked up inside the section tagged "labs", so a view-all with
        // the same id in another section is not the one tapped.
        decor(labs).findViewWithTag("labs").findViewById(R.id.tv_view_all).performClick();
        Intent all = next();
        assertEquals("com.quavinor.diagnostics.ui.DiagnosticsLabsActivity", all.getComponent().getClassName());

        List<String> texts = Program.texts(Program.run(all, Duration.ofSeconds(2), 0));
        assertTrue(texts.toString(), texts.contains("City Diagnostics"));
        assertTrue(texts.toString(), texts.contains("Care Pathology"));
    }

    /** The patient step of the lab-test cart (nothing in the program opens it yet: its own intent). */
    static AppCompatActivity patientPage() {
        // createIntent receives null as its second argument; the page then opens with the cart as
        // setUp left it.
        return (AppCompatActivity) Program.run(DiagnosticPatientDetailsActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), null), Duration.ofSeconds(1), 0);
    }

    /**
     * Asserts the sheet is present, so a sheet that failed to show fails with its tag named, not
     * with a NullPointerException later.
     */
    static Fragment sheet(AppCompatActivity page, String tag) {
        Fragment sheet = page.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no " + tag + " sheet", sheet);
        return sheet;
    }

    /**
     * Adding a patient from the select sheet posts it to the server, shows the new patient on the
     * page and lists it when the sheet opens again.
     */
    @Test
    public void aPatientAddedIsShownAndListed() {
        AppCompatActivity page = patientPage();
        page.findViewById(R.id.tv_add_patient).performClick();
        Program.idle(Duration.ofSeconds(1));
        View list = sheet(page, "select_patient").getView();
        // The add-patient entry is found by its string resource, so the test follows the app's own
        // wording.
        assertTrue(OrdersTest.click(list, page.getString(R.string.add_patient_title)));
        Program.idle(Duration.ofMillis(500));

        View form = sheet(page, "add_patient").getView();
        ((EditText) form.findViewById(R.id.et_full_name)).setText("Meera Rao");
        ((EditText) form.findViewById(R.id.et_age)).setText("29");
        // The form's action layout is its save control; only name and age are filled.
        form.findViewById(R.id.action_button_layout).performClick();
        Program.idle(Duration.ofSeconds(1));

        // The body is URL-decoded before matching because the JSON is sent inside a form-encoded
        // body, where quotes and colons arrive escaped.
        assertTrue(backend.received().stream().anyMatch(r -> r.method.equals("POST") && r.path.equals("/v3/patients")
                && java.net.URLDecoder.decode(r.body, java.nio.charset.StandardCharsets.UTF_8).contains("\"name\":\"Meera Rao\"")));
        assertTrue(Program.texts(page).toString(), Program.texts(page).contains("Meera Rao"));
        // Reopening the sheet through change-patient shows the list after the add, which must now
        // hold the new row.
        page.findViewById(R.id.tv_change_patient).performClick();
        Program.idle(Duration.ofSeconds(1));
        assertNotNull(OrdersTest.row(sheet(page, "select_patient").getView(), "Meera Rao"));
    }

    /**
     * A form with an age but no name shows the name error and sends no patient to the server.
     */
    @Test
    public void aPatientWithoutANameIsNotSaved() {
        AppCompatActivity page = patientPage();
        page.findViewById(R.id.tv_add_patient).performClick();
        Program.idle(Duration.ofSeconds(1));
        assertTrue(OrdersTest.click(sheet(page, "select_patient").getView(), page.getString(R.string.add_patient_title)));
        Program.idle(Duration.ofMillis(500));

        View form = sheet(page, "add_patient").getView();
        ((EditText) form.findViewById(R.id.et_age)).setText("29");
        form.findViewById(R.id.action_button_layout).performClick();
        Program.idle(Duration.ofMillis(500));

        // The visible error view shows the form's check ran; the next assert shows that the form
        // stopped before any request was sent.
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_error_name).getVisibility());
        assertFalse(backend.received().stream().anyMatch(r -> r.method.equals("POST") && r.path.equals("/v3/patients")));
    }

    /**
     * With an address chosen but no patient, the continue control starts no slot screen.
     */
    @Test
    public void withNoPatientChosenTheSlotStepDoesNotOpen() {
        AppCompatActivity page = patientPage();
        chooseAddress(page, pickedAddress());
        Program.idle(Duration.ofMillis(500));
        // Clears the address screen's launch from the queue, so that only a launch caused by the
        // continue tap would make next() non-null.
        shadowOf(app).clearNextStartedActivities();

        page.findViewById(R.id.layout_cta).performClick();
        Program.idle(Duration.ofMillis(500));
        assertNull(next());
    }

    /**
     * With a patient chosen, an address whose pincode no lab serves shows the serviceability error
     * and keeps the continue control from opening slots.
     */
    @Test
    public void aNewAddressWhereNoLabCollectsKeepsTheSlotStepClosed() {
        AppCompatActivity page = patientPage();
        page.findViewById(R.id.tv_add_patient).performClick();
        Program.idle(Duration.ofSeconds(1));
        // A patient is chosen first, so the pincode is the only missing condition.
        assertTrue(OrdersTest.click(sheet(page, "select_patient").getView(), "Asha Verma"));
        Program.idle(Duration.ofMillis(500));
        // Copies the standard picked address and only changes its pincode to the unserved one.
        AddressDetailsModel address = pickedAddress().getParcelableExtra("addressData");
        address.setPincode("560001");
        // A newly added address comes back under "newly_added_address", so this covers the
        // new-address path, not the picked-address one.
        chooseAddress(page, new Intent().putExtra("newly_added_address", address));
        Program.idle(Duration.ofSeconds(1));
        shadowOf(app).clearNextStartedActivities();

        // The app asks the server whether the new pincode is served; the pincode appears in that
        // request's body.
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v1/diagnostics/labs/serviceable") && r.body.contains("560001")));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_serviceability_error).getVisibility());
        // No wait follows the tap: a slot screen started by it would already sit in the queue.
        page.findViewById(R.id.layout_cta).performClick();
        assertNull(next());
    }

    /** Adds the test to the cart at the lab the user chooses, as the tests list does. */
    static void addToCart(String test, String lab) {
        Activity labs = labTestsHome();
        assertTrue(OrdersTest.click(decor(labs), "Lab tests"));
        AppCompatActivity list = (AppCompatActivity) Program.run(next(), Duration.ofSeconds(2), 0);
        // The tap targets the row's select control, found by the test's name, not the row, since
        // that control is what opens the lab choice.
        OrdersTest.row(decor(list), test).findViewById(R.id.tv_select).performClick();
        Program.idle(Duration.ofSeconds(2));
        // The lab choice is a dialog fragment; its views live in the dialog's own window, so they
        // are searched from that decor view.
        DialogFragment choice = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("DiagnosticLabSelectionFragment");
        assertTrue(OrdersTest.click(choice.getDialog().getWindow().getDecorView(), lab));
        Program.idle(Duration.ofSeconds(2));
    }

    /**
     * A new user, given a name and e-mail through the profile form, books a test at a lab through
     * patient, address and slot, reaching a review that lists all of them.
     */
    @Test
    public void aPatientAddressAndSlotLeadToTheReviewOfTheTestsAtTheLab() {
        // a new user's profile as its form saves it on Home's account tab: name and e-mail
        SettingsScreensTest.signIn();
        // The sign-in above replaces setUp's user, so the patient is added again for the new token
        // and asha now holds this patient's id.
        asha = backend.state.addPatient(PreferenceHelper.getString("AUTHTOKEN"), "Asha Verma", "Self", "1990-04-12", 2);
        Activity profile = SettingsScreensTest.openRow(SettingsScreensTest.accountTab(), "Edit Profile");
        Program.idle(Duration.ofSeconds(1));
        ((EditText) profile.findViewById(R.id.edtName)).setText("Asha Verma");
        ((EditText) profile.findViewById(R.id.edtemailId)).setText("asha@example.com");
        profile.findViewById(R.id.btn_save).performClick();
        Program.idle(Duration.ofSeconds(1));
        // Care Pathology is chosen at the cart step; the review must later send lab_id 2 for it.
        addToCart("Complete Blood Count", "Care Pathology");
        AppCompatActivity page = patientPage();
        page.findViewById(R.id.tv_add_patient).performClick();
        Program.idle(Duration.ofSeconds(1));
        assertTrue(OrdersTest.click(sheet(page, "select_patient").getView(), "Asha Verma"));
        Program.idle(Duration.ofMillis(500));
        chooseAddress(page, pickedAddress());
        Program.idle(Duration.ofMillis(500));
        // Clears earlier launches, so that next() below returns the slots screen started by the
        // continue tap.
        shadowOf(app).clearNextStartedActivities();

        page.findViewById(R.id.layout_cta).performClick();
        Intent slotsIntent = next();
        assertEquals("com.quavinor.diagnostics.ui.DiagnosticsSlotsActivity", slotsIntent.getComponent().getClassName());
        Activity slots = Program.run(slotsIntent, Duration.ofSeconds(2), 0);
        // The slot label comes from the server's slots; the test taps the same text.
        assertTrue(Program.texts(slots).toString(), Program.texts(slots).contains("07:00 AM - 08:00 AM"));
        assertTrue(OrdersTest.click(decor(slots), "07:00 AM - 08:00 AM"));
        slots.findViewById(R.id.layout_diagnostic_bottom_bar).performClick();

        Intent reviewIntent = next();
        assertEquals("com.quavinor.diagnostics.ui.DiagnosticsReviewActivity", reviewIntent.getComponent().getClassName());
        Activity reviewScreen = Program.run(reviewIntent, Duration.ofSeconds(2), 0);
        List<String> review = Program.texts(reviewScreen);
        assertTrue(review.toString(), review.contains("Complete Blood Count"));
        assertTrue(review.toString(), review.contains("Care Pathology"));
        assertTrue(review.toString(), review.contains("Asha Verma"));
        // the total row strikes the test's list price (MRP) beside the amount to pay
        assertTrue(review.toString(), review.contains("\u20b9400 \u20b9300.0"));
        // Joins "7-", tomorrow's ISO date and "-7", in the form the slot_id query must match; it
        // is built with the current date, so the test does not depend on when it runs.
        String slot = "7-" + LocalDate.now().plusDays(1) + "-7";
        // All three of slot, patient and lab must be sent together on one review request, not
        // spread over several.
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v1/diagnostics/cart/review")
                && slot.equals(r.query.get("slot_id")) && String.valueOf(asha).equals(r.query.get("patient_id")) && "2".equals(r.query.get("lab_id"))));
        // Clears the review's own launch, so that the bottom bar's tap is what next() returns.
        shadowOf(app).clearNextStartedActivities();
        reviewScreen.findViewById(R.id.layout_diagnostic_bottom_bar).performClick();
        // The review's bottom bar goes on to payment selection; no payment is made here.
        assertEquals("com.quavinor.diagnostics.ui.DiagnosticsPaymentSelectionActivity", next().getComponent().getClassName());
    }

    /**
     * Runs the native search list with the query under "SEARCH_STRING", as if typed.
     */
    private Activity searchResults(String query) {
        android.os.Bundle typed = new android.os.Bundle();
        typed.putString("SEARCH_STRING", query);
        // The search's own makeIntent opens the React-hosted results, which can't run here: the native list's class
        return Program.run(new Intent(app, com.quavinor.diagnostics.ui.DiagnosticsSearchListActivity.class).putExtras(typed), Duration.ofSeconds(2), 0);
    }

    @Test
    public void aSearchListsTheItemsWhoseNameHoldsIt() {
        List<String> texts = Program.texts(searchResults("thyroid"));
        assertTrue(texts.toString(), texts.contains("Thyroid Profile"));
        assertFalse(texts.toString(), texts.contains("Complete Blood Count"));
    }

    @Test
    public void aSearchThatFindsNothingSaysSo() {
        Activity results = searchResults("xyz");
        assertTrue(Program.texts(results).toString(), Program.texts(results).contains(results.getString(R.string.no_search_results)));
    }

    /** A health-care package's campaign page (nothing in the program opens it yet: its own intent). */
    private Activity campaign(String id) {
        android.os.Bundle campaign = new android.os.Bundle();
        campaign.putString("campaign_id", id);
        return Program.run(new Intent(app, com.quavinor.ui.activities.ActivityHealthCarePackage.class).putExtra("campaign_id", campaign), Duration.ofSeconds(1), 0);
    }

    @Test
    public void aHealthPackageCampaignIsBookedFromItsPage() {
        Activity page = campaign("202");
        assertEquals("Diabetes Care Package", ((AppCompatActivity) page).getSupportActionBar().getTitle().toString());
        assertTrue(OrdersTest.click(decor(page), "Book for Rs 999"));
        Program.idle(Duration.ofSeconds(1));

        // The enrolment goes to the campaign's own path and carries the id again in the form body.
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v3/campaigns/202/enrolments") && r.body.contains("campaignId=202")));
        assertEquals(HomeActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void aCampaignNoLongerOfferedShowsTheServersAnswer() {
        Activity page = campaign("999");
        assertTrue(Program.texts(page).toString(), Program.texts(page).contains("This package is no longer offered"));
    }

    private com.quavinor.diagnostics.ui.DiagnosticUploadRxActivity uploadRx() {
        // Opens the upload screen from the landing's entry and clears the queue, so each test sees
        // only launches it causes.
        Activity labs = labTestsHome();
        assertTrue(OrdersTest.click(decor(labs), "Upload prescription"));
        Intent upload = next();
        assertEquals("com.quavinor.diagnostics.ui.DiagnosticUploadRxActivity", upload.getComponent().getClassName());
        Activity screen = Program.run(upload, Duration.ofSeconds(1), 0);
        shadowOf(app).clearNextStartedActivities();
        return (com.quavinor.diagnostics.ui.DiagnosticUploadRxActivity) screen;
    }

    @Test
    public void withNoPrescriptionTheLabChoiceDoesNotOpen() {
        Activity screen = uploadRx();
        screen.findViewById(R.id.bottom_bar).performClick();
        Program.idle(Duration.ofMillis(300));
        assertNull(next());
    }

    @Test
    public void tappingTheUploadAreaOpensThePhotoChoice() {
        AppCompatActivity screen = uploadRx();
        androidx.fragment.app.FragmentManager fragments = screen.getSupportFragmentManager();
        // Dismisses any dialog fragment shown when the screen opened, so the check below can only
        // pass if the tap showed the sheet anew.
        for (Fragment shown : fragments.getFragments()) {
            if (shown instanceof DialogFragment) {
                ((DialogFragment) shown).dismissNow();
            }
        }
        screen.findViewById(R.id.cl_upload_rx).performClick();
        Program.idle(Duration.ofMillis(300));
        // Only a visible attach-method sheet counts, so a sheet added but not shown does not pass.
        assertTrue(fragments.getFragments().toString(), fragments.getFragments().stream()
                .anyMatch(f -> f instanceof com.quavinor.neworderflow.prescription.view.ui.BottomSheetFragmentAttachRxMethod && f.isVisible()));
    }

    @Test
    public void choosingTheCameraOpensItWithAFileForThePhoto() {
        // The camera permission is granted first, so the capture intent is started without a
        // permission prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        // Registers an activity for the capture action, so the intent resolves in the package
        // manager.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // Calls the camera choice directly instead of tapping through the sheet.
        uploadRx().onCameraSelected();
        Intent shot = next();
        assertNotNull("the camera does not open", shot);
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        // EXTRA_OUTPUT carries where the camera is to write the photo; without it, the captured
        // image would not be saved to a file.
        assertNotNull(shot.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT));
    }

    /**
     * The packages of the lab chosen on the labs list in the package section (nothing in the program opens that list
     * in this section any more: its own intent), as that list opens them.
     */
    private Activity packagesOfCarePathology() {
        // Clears the shared singleton and marks the package section on and the diagnostic section
        // off, so the labs list then opens packages.
        QuaviNor.getInstance().clearAllData();
        QuaviNor.getInstance().setDiagnosticSection(false);
        QuaviNor.getInstance().setPackageSection(true);
        Activity labs = Program.run(new Intent(app, com.quavinor.ui.activities.SelectLabsActivity.class), Duration.ofSeconds(1), 0);
        // The list must hold exactly two labs; position 1 is the second, whose id 2 appears in the
        // packages request.
        tapRow(labs, R.id.list_labs, 2, 1, R.id.rootView);
        labs.findViewById(R.id.btnNext).performClick();
        Intent packages = next();
        assertEquals("com.quavinor.ui.activities.SelectPackageActivity", packages.getComponent().getClassName());
        return Program.run(packages, Duration.ofSeconds(1), 0);
    }

    @Test
    public void aPackageChosenAtTheLabGoesOnToTheAddress() {
        Activity packages = packagesOfCarePathology();
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v2/pathlab-packages/2")));
        androidx.recyclerview.widget.RecyclerView list = packages.findViewById(R.id.lvExp);
        // The backend returns two packages for lab 2; the tap below picks the second of them by
        // its laid-out child.
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(1).performClick();
        packages.findViewById(R.id.btnNext).performClick();

        assertEquals("com.quavinor.ui.activities.YesActivity", next().getComponent().getClassName());
        assertEquals("Diabetes Care Package", QuaviNor.getInstance().getSelectedPackages().get(0).getName());
    }

    @Test
    public void withNoPackageChosenTheAddressStepDoesNotOpen() {
        Activity packages = packagesOfCarePathology();
        packages.findViewById(R.id.btnNext).performClick();
        assertNull(next());
    }

    /** Waits until the screen shows the text (a list the network fills). */
    private static void awaitText(Activity screen, String text) {
        for (int i = 0; i < 20 && !Program.texts(screen).contains(text); i++) {
            Program.idle(Duration.ofMillis(500));
        }
    }

    /** Waits for the list to hold the rows, scrolls the row into view and taps the view of it that takes taps. */
    private static void tapRow(Activity screen, int list, int rows, int position, int target) {
        androidx.recyclerview.widget.RecyclerView view = screen.findViewById(list);
        for (int i = 0; i < 20 && (view.getAdapter() == null || view.getAdapter().getItemCount() < rows); i++) {
            Program.idle(Duration.ofMillis(500));
        }
        assertEquals(rows, view.getAdapter().getItemCount());
        // Scrolls first because RecyclerView only has holders for laid-out rows; a row off screen
        // would return a null holder.
        view.scrollToPosition(position);
        Program.idle(Duration.ofMillis(200));
        view.findViewHolderForAdapterPosition(position).itemView.findViewById(target).performClick();
    }

    /**
     * The older booking through its own screens: the patient list as the lab-test entries open it (it hands the
     * patient on and goes on to the lab-test home), the tests list in its choosing mode (nothing in the program opens
     * that mode any more: its own intent), the labs list that list opens, the address screen the labs list opens
     * through YesActivity, then the slots screen. The older address list that opened the slots screen with the
     * chosen address is out of the build: its intent, with the address as the address screen hands it back.
     */
    private Activity slotsOfTheOlderFlow() {
        QuaviNor state = QuaviNor.getInstance();
        // Clears earlier choices, then turns only the diagnostic section on, which the labs list
        // later uses to open YesActivity rather than packages.
        state.clearAllData();
        state.setMedicalOrderSection(false);
        state.setPackageSection(false);
        state.setDiagnosticSection(true);
        Activity patients = Program.run(new Intent(app, com.quavinor.ui.activities.SelectPatientActivity.class)
                .putExtra("diag:order:type", "diag:order:type"), Duration.ofSeconds(1), 0);
        // Taps the first patient's row, the patient setUp added first, whose id must later reach
        // the tests request.
        tapRow(patients, R.id.rclpatients_list, 2, 0, R.id.rlPatient);
        patients.findViewById(R.id.btnNext).performClick();
        assertEquals("com.quavinor.diagnostics.ui.DiagnosticsHomeActivity", next().getComponent().getClassName());
        shadowOf(app).clearNextStartedActivities();

        Activity tests = Program.run(new Intent(app, com.quavinor.ui.activities.TestsListActivity.class), Duration.ofSeconds(1), 0);
        // Selects the first of three tests; the tests request must carry the chosen patient's id,
        // which shows it was handed on.
        tapRow(tests, R.id.lstPrice, 3, 0, R.id.rootView);
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v2/diag-tests") && String.valueOf(asha).equals(r.query.get("patientId"))));
        tests.findViewById(R.id.btnNext).performClick();
        Intent labsIntent = next();
        assertEquals("com.quavinor.ui.activities.SelectLabsActivity", labsIntent.getComponent().getClassName());

        Activity labs = Program.run(labsIntent, Duration.ofSeconds(1), 0);
        // Selects the second of two labs, the one whose lab id 2 the placed order must carry.
        tapRow(labs, R.id.list_labs, 2, 1, R.id.rootView);
        assertTrue(Program.texts(labs).toString(), Program.texts(labs).contains("Care Pathology"));
        labs.findViewById(R.id.btnNext).performClick();
        Intent yes = next();
        assertEquals("com.quavinor.ui.activities.YesActivity", yes.getComponent().getClassName());
        // YesActivity is started and must go straight on to the address screen.
        Program.start(yes);
        assertEquals("com.quavinor.address.ui.AddressActivity", next().getComponent().getClassName());
        shadowOf(app).clearNextStartedActivities();

        // Sets the address on the cart singleton before the slots screen starts, since the address
        // reaches that screen only through the cart.
        DiagnosticsSingleTonCart.INSTANCE.setSelectedAddress(pickedAddress().getParcelableExtra("addressData"));
        return Program.run(new Intent(app, com.quavinor.ui.activities.SlotsActivity.class), Duration.ofSeconds(2), 0);
    }

    /** Picks the slot of the given row of the list and places the order on the review it opens. */
    private Activity bookTheSlot(Activity slots, int row) {
        android.widget.ListView list = slots.findViewById(R.id.slots_list);
        // An empty slot list would make the row click meaningless, so it fails here.
        assertTrue(list.getAdapter().getCount() > 0);
        shadowOf(list).performItemClick(row);
        Intent reviewIntent = next();
        assertEquals("com.quavinor.ui.activities.ReviewDiagnoseOrderActivity", reviewIntent.getComponent().getClassName());
        Activity review = Program.run(reviewIntent, Duration.ofSeconds(2), 0);
        // Clears earlier launches, so after place order next() returns only what the order's
        // outcome started.
        shadowOf(app).clearNextStartedActivities();
        review.findViewById(R.id.btnPlaceOrder).performClick();
        Program.idle(Duration.ofSeconds(2));
        return review;
    }

    @Test
    public void aSlotBookedOnTheOlderReviewSendsTheTestsPatientLabAndSlotAndThanksTheUser() {
        Activity review = bookTheSlot(slotsOfTheOlderFlow(), 0);
        String slot = "7-" + LocalDate.now().plusDays(1) + "-7";
        // The item and patient ids sit in JSON inside form fields, so they are matched decoded;
        // marketplaceId and slotId are matched as raw form pairs.
        assertTrue(backend.received().stream().anyMatch(r -> r.method.equals("POST") && r.path.equals("/v2/pathlab-orders")
                && java.net.URLDecoder.decode(r.body, java.nio.charset.StandardCharsets.UTF_8).contains("\"itemId\":\"101\"")
                && java.net.URLDecoder.decode(r.body, java.nio.charset.StandardCharsets.UTF_8).contains("\"patientId\":" + asha)
                && r.body.contains("marketplaceId=2") && r.body.contains("slotId=" + slot)));
        Intent thanks = next();
        assertEquals("com.quavinor.ui.activities.CongratsActivity", thanks.getComponent().getClassName());
        // The review finishes when it opens the thank-you screen, so back does not return to an
        // order already placed.
        assertTrue(review.isFinishing());
        // the settings (the medicines' discount) the app keeps from the server
        StartTest.fetchSettings();
        List<String> texts = Program.texts(Program.run(thanks, Duration.ofSeconds(1), 0));
        // The thank-you screen shows tomorrow's date and the slot's hours as text.
        assertTrue(texts.toString(), texts.contains(LocalDate.now().plusDays(1) + " 07:00 - 08:00"));
        // One text is a space, then DX, then digits; the match requires the whole text to fit that
        // form.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches(" DX\\d+")));
    }

    @Test
    public void aSlotTakenMeanwhileIsRefusedWithTheServersReason() throws Exception {
        // Other users take every place of tomorrow's 10:00 slot while this user is on the slots list
        Activity slots = slotsOfTheOlderFlow();
        // The list has already loaded, so the slot is still shown as open and the server alone
        // refuses it.
        takeEveryPlace("7-" + LocalDate.now().plusDays(1) + "-10");

        // Row 3 is the fourth of the list's four rows.
        Activity review = bookTheSlot(slots, 3);
        assertNull(next());
        assertFalse(review.isFinishing());
        // The dialog's views are in its own window, so shows() searches them from its decor view.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shows(dialog.getWindow().getDecorView(), "This slot was just taken; choose another"));
    }

    /** Another customer books every place of the slot for a patient of theirs. */
    private void takeEveryPlace(String slot) throws Exception {
        // A second customer signs in with their own number, so the orders below belong to another
        // account and patient.
        String other = backend.state.signIn("9700000001");
        int patient = backend.state.addPatient(other, "Kiran Shah", "Self", "1985-06-20", 1);
        java.net.http.HttpClient http = java.net.http.HttpClient.newHttpClient();
        // Three identical orders, which the tests here treat as taking every place of the slot.
        for (int i = 0; i < 3; i++) {
            // Posts straight to the backend over HTTP with the other customer's token, in the same
            // form-encoded shape as the app's order.
            http.send(java.net.http.HttpRequest.newBuilder(java.net.URI.create(backend.baseUrl() + "/v2/pathlab-orders"))
                    .header("Content-Type", "application/x-www-form-urlencoded").header("x-access-token", other)
                    .POST(java.net.http.HttpRequest.BodyPublishers.ofString("slotId=" + slot + "&marketplaceId=1"
                            + "&items=%5B%7B%22itemId%22%3A%22102%22%7D%5D&patients=%5B%7B%22patientId%22%3A" + patient + "%7D%5D")).build(),
                    java.net.http.HttpResponse.BodyHandlers.ofString());
        }
    }

    @Test
    public void aSlotAlreadyFullShowsSoAndDoesNotOpenTheReview() throws Exception {
        // Filled before the flow runs, so the slots list already loads the slot as full.
        takeEveryPlace("7-" + LocalDate.now().plusDays(1) + "-9");
        Activity slots = slotsOfTheOlderFlow();
        android.widget.ListView list = slots.findViewById(R.id.slots_list);
        // The list still holds four rows; the full slot stays listed, marked full, rather than
        // removed.
        assertEquals(4, list.getAdapter().getCount());
        assertTrue(Program.texts(slots).toString(), Program.texts(slots).contains(slots.getString(R.string.slots_full)));
        // Row 2 is the slot filled above; tapping it must start nothing.
        shadowOf(list).performItemClick(2);
        assertNull(next());
    }

    @Test
    public void aTestOnThePriceListShowsWhatEachLabAsksForIt() {
        // the price list as the review's and the thank-you screen's "price list" link opens it
        Activity list = Program.run(new Intent(app, com.quavinor.ui.activities.TestsListActivity.class)
                .putExtra(com.quavinor.ui.fragments.TestsListFragment.INTENT_EXTRA_KEY, "hideBottom"), Duration.ofSeconds(1), 0);
        // Taps the second of three tests; its id 102 is the one handed to the price page.
        tapRow(list, R.id.lstPrice, 3, 1, R.id.rootView);
        // With the "hideBottom" extra, the list hides its bottom bar, so it only shows prices and
        // offers no way on to booking.
        assertEquals(View.GONE, list.findViewById(R.id.layout_bottom).getVisibility());
        Intent prices = next();
        assertEquals("com.quavinor.ui.activities.IndividualTestPrice", prices.getComponent().getClassName());
        assertEquals("102", prices.getStringExtra("test:id"));

        Activity page = Program.run(prices, Duration.ofSeconds(1), 0);
        // The page's labs come from a request, so the page waits up to 10 s for a lab name before
        // asserting.
        awaitText(page, "City Diagnostics");
        assertTrue(Program.texts(page).toString(), Program.texts(page).contains("City Diagnostics"));
        // The prices are requested by POST, with the test id sent as JSON inside the form body.
        assertTrue(backend.received().stream().anyMatch(r -> r.method.equals("POST") && r.path.equals("/v2/pathlab-prices")
                && java.net.URLDecoder.decode(r.body, java.nio.charset.StandardCharsets.UTF_8).contains("\"testId\":\"102\"")));
    }

    @Test
    public void withNoTestChosenTheLabsListDoesNotOpen() {
        Activity list = Program.run(new Intent(app, com.quavinor.ui.activities.TestsListActivity.class), Duration.ofSeconds(1), 0);
        // Waits for the tests to load, so the tap below runs against a filled list, not an empty
        // one.
        awaitText(list, "Complete Blood Count");
        assertEquals(View.VISIBLE, list.findViewById(R.id.layout_bottom).getVisibility());
        shadowOf(app).clearNextStartedActivities();
        list.findViewById(R.id.btnNext).performClick();
        assertNull(next());
    }

    /** Whether the view or one of its children shows the text (a dialog's views, which no activity holds). */
    static boolean shows(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
