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
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.neworderflow.emailsubscription.model.UserProfile;
import com.quavinor.selectcity.model.CitiesModel;
import com.quavinor.ui.activities.HomeActivity;
import com.quavinor.ui.activities.SelectPatientActivity;
import com.quavinor.ui.activities.SlotsActivity;
import com.quavinor.ui.activities.TestsListActivity;
import com.quavinor.ui.fragments.TestsListFragment;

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
 * Part L: booking lab tests. A lab's page and the labs list from the lab-tests home; the patient, address and
 * slot steps of the lab-test cart up to its review; and the booking itself through the booking screens (patient,
 * tests, lab, slot, review, thank-you and the booking's details), with the rules they check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class DiagnosticsBookingTest {

    private Backend backend;
    private Application app;

    @Before
    public void signedInWithACity() {
        backend = Program.backend();
        app = RuntimeEnvironment.getApplication();
        CitiesModel city = new CitiesModel();
        city.setId("1");
        city.setName("Pune");
        city.setMedicine(true);
        city.setPathlab(true);
        SelectedCityHelper.getInstance().setSelectedCity(city);
        PreferenceHelper.addString("selected_city_id", "1");
        PreferenceHelper.addString("AUTHTOKEN", "booking-test-token");
        UserProfile profile = new UserProfile();
        profile.setName("Asha Verma");
        profile.setProfileEmail("asha@example.com");
        profile.setGender("female");
        ProfileHelper.getInstance().saveProfile(profile);
        DiagnosticsSingleTonCart.INSTANCE.clearData();
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private Activity labTestsHome() {
        Activity home = Program.run(new Intent(app, HomeActivity.class), Duration.ofSeconds(1), 0);
        shadowOf(app).clearNextStartedActivities();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_lab_tests);
        return Program.run(next(), Duration.ofSeconds(2), 0);
    }

    /** The address the user picks on the address list, as that list hands it back. */
    private static Intent pickedAddress() {
        AddressDetailsModel address = new AddressDetailsModel();
        address.setId("301");
        address.setCityId("1");
        address.setPincode("411038");
        address.setStreetName("12 Karve Road, Kothrud");
        return new Intent().putExtra("addressData", address);
    }

    private static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void aLabOnTheLandingOpensItsPage() {
        Activity labs = labTestsHome();
        assertTrue(OrdersTest.click(decor(labs), "City Diagnostics"));
        Intent page = next();
        assertEquals("com.quavinor.diagnostics.ui.DiagnosticsLabItemPdpActivity", page.getComponent().getClassName());

        List<String> texts = Program.texts(Program.run(page, Duration.ofSeconds(2), 0));
        assertTrue(texts.toString(), texts.contains("City Diagnostics collects samples at home across Pune."));
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v1/diagnostics/items/1")));
    }

    @Test
    public void viewAllLabsListsTheCertifiedLabs() {
        Activity labs = labTestsHome();
        decor(labs).findViewWithTag("labs").performClick();
        Intent all = next();
        assertEquals("com.quavinor.diagnostics.ui.DiagnosticsLabsActivity", all.getComponent().getClassName());

        List<String> texts = Program.texts(Program.run(all, Duration.ofSeconds(2), 0));
        assertTrue(texts.toString(), texts.contains("City Diagnostics"));
        assertTrue(texts.toString(), texts.contains("Care Pathology"));
    }

    /** The patient step of the lab-test cart (nothing in the program opens it yet: its own intent). */
    private AppCompatActivity patientPage() {
        return (AppCompatActivity) Program.run(DiagnosticPatientDetailsActivity.Companion.createIntent(app, null), Duration.ofSeconds(1), 0);
    }

    private Fragment sheet(AppCompatActivity page, String tag) {
        Fragment sheet = page.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no " + tag + " sheet", sheet);
        return sheet;
    }

    @Test
    public void aPatientAddedIsShownAndListed() {
        AppCompatActivity page = patientPage();
        page.findViewById(R.id.tv_add_patient).performClick();
        Program.idle(Duration.ofSeconds(1));
        View list = sheet(page, "select_patient").getView();
        assertTrue(OrdersTest.click(list, page.getString(R.string.add_patient_title)));
        Program.idle(Duration.ofMillis(500));

        View form = sheet(page, "add_patient").getView();
        ((EditText) form.findViewById(R.id.et_full_name)).setText("Meera Rao");
        ((EditText) form.findViewById(R.id.et_age)).setText("29");
        form.findViewById(R.id.layout_bottom_cta).performClick();
        Program.idle(Duration.ofSeconds(1));

        assertTrue(backend.received().stream().anyMatch(r -> r.method.equals("POST") && r.path.equals("/v3/patients") && r.body.contains("Meera+Rao")));
        assertTrue(Program.texts(page).toString(), Program.texts(page).contains("Meera Rao"));
        page.findViewById(R.id.tv_change_patient).performClick();
        Program.idle(Duration.ofSeconds(1));
        assertNotNull(OrdersTest.row(sheet(page, "select_patient").getView(), "Meera Rao"));
    }

    @Test
    public void aPatientWithoutANameIsNotSaved() {
        AppCompatActivity page = patientPage();
        page.findViewById(R.id.tv_add_patient).performClick();
        Program.idle(Duration.ofSeconds(1));
        assertTrue(OrdersTest.click(sheet(page, "select_patient").getView(), page.getString(R.string.add_patient_title)));
        Program.idle(Duration.ofMillis(500));

        View form = sheet(page, "add_patient").getView();
        ((EditText) form.findViewById(R.id.et_age)).setText("29");
        form.findViewById(R.id.layout_bottom_cta).performClick();
        Program.idle(Duration.ofMillis(500));

        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_error_name).getVisibility());
        assertFalse(backend.received().stream().anyMatch(r -> r.method.equals("POST") && r.path.equals("/v3/patients")));
    }

    @Test
    public void withNoPatientChosenTheSlotStepDoesNotOpen() {
        AppCompatActivity page = patientPage();
        shadowOf(page).receiveResult(new Intent(page, com.quavinor.address.ui.AddressActivity.class), Activity.RESULT_OK, pickedAddress());
        Program.idle(Duration.ofMillis(500));
        shadowOf(app).clearNextStartedActivities();

        page.findViewById(R.id.layout_bottom_cta).performClick();
        Program.idle(Duration.ofMillis(500));
        assertNull(next());
    }

    @Test
    public void aNewAddressWhereNoLabCollectsKeepsTheSlotStepClosed() {
        AppCompatActivity page = patientPage();
        page.findViewById(R.id.tv_add_patient).performClick();
        Program.idle(Duration.ofSeconds(1));
        assertTrue(OrdersTest.click(sheet(page, "select_patient").getView(), "Asha Verma"));
        Program.idle(Duration.ofMillis(500));
        AddressDetailsModel address = pickedAddress().getParcelableExtra("addressData");
        address.setPincode("560001");
        shadowOf(page).receiveResult(new Intent(page, com.quavinor.address.ui.AddressActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("newly_added_address", address));
        Program.idle(Duration.ofSeconds(1));
        shadowOf(app).clearNextStartedActivities();

        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v1/diagnostics/labs/serviceable") && r.body.contains("560001")));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_serviceability_error).getVisibility());
        page.findViewById(R.id.layout_bottom_cta).performClick();
        assertNull(next());
    }

    /** Adds the test to the cart at the lab the user chooses, as the tests list does. */
    private void addToCart(String test, String lab) {
        Activity labs = labTestsHome();
        assertTrue(OrdersTest.click(decor(labs), "Lab tests"));
        AppCompatActivity list = (AppCompatActivity) Program.run(next(), Duration.ofSeconds(2), 0);
        OrdersTest.row(decor(list), test).findViewById(R.id.tv_select).performClick();
        Program.idle(Duration.ofSeconds(2));
        DialogFragment choice = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("DiagnosticLabSelectionFragment");
        assertTrue(OrdersTest.click(choice.getDialog().getWindow().getDecorView(), lab));
        Program.idle(Duration.ofSeconds(2));
    }

    @Test
    public void aPatientAddressAndSlotLeadToTheReviewOfTheTestsAtTheLab() {
        addToCart("Complete Blood Count", "Care Pathology");
        AppCompatActivity page = patientPage();
        page.findViewById(R.id.tv_add_patient).performClick();
        Program.idle(Duration.ofSeconds(1));
        assertTrue(OrdersTest.click(sheet(page, "select_patient").getView(), "Asha Verma"));
        Program.idle(Duration.ofMillis(500));
        shadowOf(page).receiveResult(new Intent(page, com.quavinor.address.ui.AddressActivity.class), Activity.RESULT_OK, pickedAddress());
        Program.idle(Duration.ofMillis(500));
        shadowOf(app).clearNextStartedActivities();

        page.findViewById(R.id.layout_bottom_cta).performClick();
        Intent slotsIntent = next();
        assertEquals("com.quavinor.diagnostics.ui.DiagnosticsSlotsActivity", slotsIntent.getComponent().getClassName());
        Activity slots = Program.run(slotsIntent, Duration.ofSeconds(2), 0);
        assertTrue(Program.texts(slots).toString(), Program.texts(slots).contains("07:00 AM - 08:00 AM"));
        assertTrue(OrdersTest.click(decor(slots), "07:00 AM - 08:00 AM"));
        slots.findViewById(R.id.layout_bottom_cta).performClick();

        Intent reviewIntent = next();
        assertEquals("com.quavinor.diagnostics.ui.DiagnosticsReviewActivity", reviewIntent.getComponent().getClassName());
        List<String> review = Program.texts(Program.run(reviewIntent, Duration.ofSeconds(2), 0));
        assertTrue(review.toString(), review.contains("Complete Blood Count"));
        assertTrue(review.toString(), review.contains("Care Pathology"));
        assertTrue(review.toString(), review.contains("Asha Verma"));
        String slot = "1-" + LocalDate.now().plusDays(1) + "-7";
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v1/diagnostics/cart/review")
                && slot.equals(r.query.get("slot_id")) && "501".equals(r.query.get("patient_id")) && "2".equals(r.query.get("lab_id"))));
    }

    /**
     * The booking, through the booking screens: the patient chosen for lab tests (as the orders tab starts
     * that choice), the tests picked, a lab, the address (as the address list leaves it), a slot, the review
     * and its place-order button. Returns the thank-you screen.
     */
    private AppCompatActivity book() {
        QuaviNor.getInstance().setDiagnosticSection(true);
        QuaviNor.getInstance().setMedicalOrderSection(false);
        Activity patients = Program.run(new Intent(app, SelectPatientActivity.class).putExtra("diag:order:type", "diag:order:type"), Duration.ofSeconds(1), 0);
        assertTrue(OrdersTest.click(decor(patients), "Asha Verma"));
        patients.findViewById(R.id.btnNext).performClick();
        assertEquals("com.quavinor.diagnostics.ui.DiagnosticsHomeActivity", next().getComponent().getClassName());

        Activity tests = Program.run(new Intent(app, TestsListActivity.class), Duration.ofSeconds(1), 0);
        assertTrue(OrdersTest.click(decor(tests), "Complete Blood Count"));
        tests.findViewById(R.id.btnNext).performClick();
        Activity labs = Program.run(next(), Duration.ofSeconds(1), 0);
        assertTrue(OrdersTest.click(decor(labs), "Care Pathology"));
        Program.idle(Duration.ofMillis(300));
        next();

        DiagnosticsSingleTonCart.INSTANCE.setSelectedAddress(pickedAddress().getParcelableExtra("addressData"));
        SlotsActivity slots = (SlotsActivity) Program.run(new Intent(app, SlotsActivity.class), Duration.ofSeconds(1), 0);
        android.widget.ListView list = slots.findViewById(R.id.slots_list);
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        Activity review = Program.run(next(), Duration.ofSeconds(1), 0);
        assertEquals("com.quavinor.ui.activities.ReviewDiagnoseOrderActivity", review.getClass().getName());
        review.findViewById(R.id.btnPlaceOrder).performClick();
        Program.idle(Duration.ofSeconds(1));
        Intent thanks = next();
        assertNotNull("no thank-you screen", thanks);
        return (AppCompatActivity) Program.run(thanks, Duration.ofSeconds(1), 0);
    }

    @Test
    public void aTestIsBookedForThePatientAtTheLabAndSlot() {
        AppCompatActivity thanks = book();
        Backend.Request order = backend.received().stream().filter(r -> r.method.equals("POST") && r.path.equals("/v2/pathlab-orders")).findFirst().get();
        assertTrue(order.body, order.body.contains("marketplaceId=2"));
        assertTrue(Program.texts(thanks).toString(), Program.texts(thanks).contains(" DX7001"));

        thanks.findViewById(R.id.viewOrder_status).performClick();
        Program.idle(Duration.ofSeconds(1));
        List<String> details = Program.texts(thanks);
        assertTrue(details.toString(), details.contains("Complete Blood Count"));
        assertTrue(details.toString(), details.contains("Asha Verma"));
    }

    @Test
    public void aBookedSlotHasOnePlaceFewer() {
        book();
        DiagnosticsSingleTonCart.INSTANCE.setSelectedAddress(pickedAddress().getParcelableExtra("addressData"));
        Activity slots = Program.run(new Intent(app, com.quavinor.diagnostics.ui.DiagnosticsSlotsActivity.class), Duration.ofSeconds(2), 0);
        View booked = OrdersTest.row(decor(slots), "07:00 AM - 08:00 AM");
        View free = OrdersTest.row(decor(slots), "08:00 AM - 09:00 AM");
        assertEquals("2 slots left", ((android.widget.TextView) booked.findViewById(R.id.txtSlotsAvailability)).getText().toString());
        assertEquals("3 slots left", ((android.widget.TextView) free.findViewById(R.id.txtSlotsAvailability)).getText().toString());
    }

    @Test
    public void aTestOnThePriceListShowsItsPriceAtEachLab() {
        Activity tests = Program.run(new Intent(app, TestsListActivity.class).putExtra(TestsListFragment.INTENT_EXTRA_KEY, "hideBottom"), Duration.ofSeconds(1), 0);
        assertTrue(OrdersTest.click(decor(tests), "Thyroid Profile"));
        Intent prices = next();
        assertEquals("com.quavinor.ui.activities.IndividualTestPrice", prices.getComponent().getClassName());
        List<String> texts = Program.texts(Program.run(prices, Duration.ofSeconds(1), 0));
        assertTrue(texts.toString(), texts.contains("City Diagnostics"));
        assertTrue(texts.toString(), texts.contains("Care Pathology"));
    }

    @Test
    public void myOrdersListTheBookingAndItsCardOpensItsDetails() {
        book();
        Activity orders = Program.run(com.quavinor.diagnostics.ui.DiagnosticsOldOrdersActivity.newIntent(app, null), Duration.ofSeconds(1), 0);
        List<String> texts = Program.texts(orders);
        assertTrue(texts.toString(), texts.contains("Care Pathology") && texts.contains("Asha Verma") && texts.contains("Complete Blood Count"));

        assertTrue(OrdersTest.click(decor(orders), "Care Pathology"));
        Intent details = next();
        assertEquals("com.quavinor.ui.activities.OrderDetailsActivity", details.getComponent().getClassName());
        assertEquals("7001", details.getStringExtra("KEY_ORDER_ID"));
    }

    private Activity searchResults(String query) {
        android.os.Bundle typed = new android.os.Bundle();
        typed.putString("SEARCH_STRING", query);
        return Program.run(com.quavinor.diagnostics.ui.DiagnosticsSearchListActivity.makeIntent(app, typed), Duration.ofSeconds(2), 0);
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

        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v3/campaigns/202/enrolments") && r.body.contains("campaignId=202")));
        assertEquals(HomeActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void aCampaignNoLongerOfferedShowsTheServersAnswer() {
        Activity page = campaign("999");
        assertTrue(Program.texts(page).toString(), Program.texts(page).contains("This package is no longer offered"));
    }

    private Activity uploadRx() {
        Activity labs = labTestsHome();
        assertTrue(OrdersTest.click(decor(labs), "Upload prescription"));
        Intent upload = next();
        assertEquals("com.quavinor.diagnostics.ui.DiagnosticUploadRxActivity", upload.getComponent().getClassName());
        Activity screen = Program.run(upload, Duration.ofSeconds(1), 0);
        shadowOf(app).clearNextStartedActivities();
        return screen;
    }

    @Test
    public void withNoPrescriptionTheLabChoiceDoesNotOpen() {
        Activity screen = uploadRx();
        screen.findViewById(R.id.layout_bottom_cta).performClick();
        Program.idle(Duration.ofMillis(300));
        assertNull(next());
    }

    @Test
    public void aPastPrescriptionPickedLeadsToTheLabChoice() {
        Activity screen = uploadRx();
        // A prescription of the user's past orders, as the past-prescription list hands it back
        com.quavinor.models.ImageModel past = new com.quavinor.models.ImageModel("https://example.org/rx-41.jpg", "rx-41.jpg", 1, "rx-41", 1);
        java.util.ArrayList<com.quavinor.models.ImageModel> picked = new java.util.ArrayList<>();
        picked.add(past);
        screen.onActivityResult(521, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("SELECTED_IMAGES", picked));
        Program.idle(Duration.ofMillis(300));

        screen.findViewById(R.id.layout_bottom_cta).performClick();
        Program.idle(Duration.ofSeconds(1));
        Intent labs = next();
        assertEquals("com.quavinor.diagnostics.ui.DiagnosticsLabsActivity", labs.getComponent().getClassName());
        assertTrue(labs.getBooleanExtra("is_from_diag_upload_rx_flow", false));
        assertEquals(1, DiagnosticsSingleTonCart.INSTANCE.getUploadedImages().size());
    }
}
