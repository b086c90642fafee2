/*
 * Drives the lab-tests screens that open from Home's bottom navigation, and checks the texts they
 * show, the screens they start and the requests the backend received. Setup signs in with a city,
 * then empties the lab cart's database and in-memory copy and clears the chosen lab, so every test
 * starts from an empty cart with no lab chosen. labTestsHome is the entry point; tile builds on it
 * to open a tile's screen, and add drives the lab choice that the first added test triggers.
 * uploadWithAPhoto walks the prescription upload up to a picked photo. The later tests read the
 * DiagnosticsSingleTonCart and the cart database that this flow fills.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quavinor.ui.activities.HomeActivity;

import backend.Backend;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Lab tests, from Home's lab-tests tab: the lab-tests home, its search, its tests and packages lists,
 * adding a test to the cart at a chosen lab, and the prescription upload's way to the lab choice. A tall
 * screen, so that every row of a list is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class DiagnosticsTest {

    /**
     * The backend whose received() log the tests search for the landing, cart and upload requests.
     */
    private Backend backend;

    @Before
    public void signedInWithACity() {
        backend = Program.backend();
        Program.chooseCity();
        Program.signIn();
        // the lab cart is kept in the app's database, which outlives a test: each test starts with an empty one
        com.quavinor.database.DiagnosticCartDbManager.getInstance().dropCartFromDB(true);
        com.quavinor.diagnostics.model.DiagnosticsSingleTonCart.INSTANCE.clearData();
        // and no lab chosen yet: adding a test asks for its lab
        com.quavinor.helper.SelectedLabHelper.getInstance().setSelectedLabInPersistenceStorage(null);
    }

    /** The lab-tests home, opened as the user taps Home's lab-tests tab. */
    private Activity labTestsHome() {
        // Home runs for one second, and the started-activity queue is then cleared, so the intent
        // read after choosing the tab is the tab's own and not anything Home started on launch.
        Activity home = Program.run(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class), Duration.ofSeconds(1), 0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_lab_tests);
        // Selecting the lab-tests item starts a screen, not a fragment, so its intent is taken
        // from the queue and run for two seconds.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the lab-tests tab starts nothing", next);
        return Program.run(next, Duration.ofSeconds(2), 0);
    }

    /** The screen that the home's tile opens. */
    private Activity tile(String text) {
        // Taps the tile's text anywhere in the home's window and runs whatever screen that starts;
        // a tap that finds no such text fails the test.
        Activity labs = labTestsHome();
        assertTrue(OrdersTest.click(labs.getWindow().getDecorView(), text));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        return Program.run(next, Duration.ofSeconds(2), 0);
    }

    @Test
    public void theLabTestsTabShowsTheLandingSections() {
        Activity labs = labTestsHome();
        // The screen's class is compared by its name as a string.
        assertEquals("com.quavinor.diagnostics.ui.DiagnosticsHomeActivity", labs.getClass().getName());
        List<String> texts = Program.texts(labs);
        assertTrue(texts.toString(), texts.contains("Lab tests"));
        assertTrue(texts.toString(), texts.contains("Full Body Checkup"));
        assertTrue(texts.toString(), texts.contains("City Diagnostics"));
        // The landing texts must have come from a request to the landing_page path.
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v1/diagnostics/landing_page")));
    }

    @Test
    public void aReloadThatSucceedsAfterAFailedOneShowsTheLandingAgain() {
        Activity labs = labTestsHome();
        View content = labs.findViewById(R.id.fl_main_content);
        // a city where no lab collects: the landing's reload fails and the error shows in its place
        com.quavinor.selectcity.model.CitiesModel bengaluru = new com.quavinor.selectcity.model.CitiesModel();
        bengaluru.setId("3");
        bengaluru.setName("Bengaluru");
        com.quavinor.helper.SelectedCityHelper.getInstance().setSelectedCity(bengaluru);
        inCity("3");
        com.quavinor.eventbus.EventBus.getBusInstance().post(new com.quavinor.eventbus.events.CityChangedEvent(bengaluru));
        Program.idle(Duration.ofSeconds(2));
        // The content frame going GONE is the sign that the failed reload replaced the landing
        // with the error.
        assertEquals(View.GONE, content.getVisibility());

        // back in Pune the reload succeeds
        Program.chooseCity();
        // chooseCity is followed by inCity("7") so that the requests' city id matches the chosen
        // city again before the second event.
        inCity("7");
        com.quavinor.eventbus.EventBus.getBusInstance().post(new com.quavinor.eventbus.events.CityChangedEvent(
                com.quavinor.helper.SelectedCityHelper.getInstance().getSelectedCity()));
        Program.idle(Duration.ofSeconds(2));
        // The same content view that was hidden must be visible again and show the landing's lab,
        // so one good reload undoes the error state.
        assertEquals(View.VISIBLE, content.getVisibility());
        assertTrue(Program.texts(labs).toString(), Program.texts(labs).contains("City Diagnostics"));
    }

    /** The city that the requests name, as the location settings store it. */
    private static void inCity(String id) {
        // The id is stored first and setApiHeaderConfig is called after it; the reload tests rely
        // on the requests naming the new id.
        com.quavinor.helper.PreferenceHelper.addString("selected_city_id", id);
        com.quavinor.app.QuaviNor.getInstance().setApiHeaderConfig();
    }

    @Test
    public void theLabTestsTileListsTestsAndProfiles() {
        Activity list = tile("Lab tests");
        assertEquals("com.quavinor.diagnostics.ui.DiagnosticsTestPackageListActivity", list.getClass().getName());
        List<String> texts = Program.texts(list);
        assertTrue(texts.toString(), texts.contains("Complete Blood Count"));
        assertTrue(texts.toString(), texts.contains("Thyroid Profile"));
        // The tests list must not hold the package that the landing shows, so tests and packages
        // stay on separate tiles.
        assertFalse(texts.toString(), texts.contains("Full Body Checkup"));
    }

    @Test
    public void aTestNotCollectedAtThePincodeCannotBeSelected() {
        Activity list = tile("Lab tests");
        // Rows are looked up by the text they show; the two rows are compared side by side in the
        // assertions below.
        View unserviceable = OrdersTest.row(list.getWindow().getDecorView(), "Vitamin D");
        View serviceable = OrdersTest.row(list.getWindow().getDecorView(), "Thyroid Profile");
        // The inactive-item text appears somewhere on the list, the row that cannot be collected
        // shows its error and hides its select button, and the collectable row keeps its select
        // button.
        assertTrue(Program.texts(list).contains(list.getString(R.string.diagnostics_item_inactive)));
        assertEquals(View.VISIBLE, unserviceable.findViewById(R.id.tv_item_error).getVisibility());
        assertEquals(View.GONE, unserviceable.findViewById(R.id.tv_select).getVisibility());
        assertEquals(View.VISIBLE, serviceable.findViewById(R.id.tv_select).getVisibility());
    }

    @Test
    public void theHealthPackagesTileListsPackages() {
        Activity list = tile("Health packages");
        List<String> texts = Program.texts(list);
        assertTrue(texts.toString(), texts.contains("Diabetes Care Package"));
        // The reverse of the tests tile: packages are listed and the plain test is not.
        assertFalse(texts.toString(), texts.contains("Complete Blood Count"));
    }

    @Test
    public void tappingSearchOpensTheTypeAheadSearch() {
        Activity labs = labTestsHome();
        // The search hint's text is the tap target; the started intent is only checked and never
        // run.
        assertTrue(OrdersTest.click(labs.getWindow().getDecorView(), labs.getString(R.string.diagnostics_search_hint)));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.quavinor.diagnostics.ui.DiagnosticsTypeAheadSearchListReactActivity", next.getComponent().getClassName());
        // The type-ahead screen is told which page variant to show through this extra.
        assertEquals("diagSearchTypeaheadPage", next.getStringExtra("diag_typeAhead_react_variant"));
    }

    @Test
    public void aTestIsAddedToTheCartAtTheLabTheUserChooses() {
        AppCompatActivity list = (AppCompatActivity) tile("Lab tests");
        View row = OrdersTest.row(list.getWindow().getDecorView(), "Complete Blood Count");
        // With no lab chosen, the first select opens the lab choice as a DialogFragment, found by
        // its tag after a two-second idle.
        row.findViewById(R.id.tv_select).performClick();
        Program.idle(Duration.ofSeconds(2));
        DialogFragment labs = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("DiagnosticLabSelectionFragment");
        assertNotNull("no lab choice shown", labs);
        // The dialog has its own window, so the lab's name is searched in the dialog's decor view
        // and not in the activity's.
        assertTrue(OrdersTest.click(labs.getDialog().getWindow().getDecorView(), "Care Pathology"));
        Program.idle(Duration.ofSeconds(2));

        // The first add_item request is taken, or null if none was sent, which the next assertion
        // reports.
        Backend.Request added = backend.received().stream().filter(r -> r.path.equals("/v1/diagnostics/cart/add_item")).findFirst().orElse(null);
        assertNotNull(added);
        // The add request's JSON body must name item_id 101 and an item_id of 2.
        assertTrue(added.body, added.body.contains("\"item_id\":101") && added.body.contains("\"item_id\":2"));

        // A second test at the lab now chosen: "View cart" counts both, and each row offers its removal
        OrdersTest.row(list.getWindow().getDecorView(), "Thyroid Profile").findViewById(R.id.tv_select).performClick();
        Program.idle(Duration.ofSeconds(2));
        // The cart bar's text is the diagnostics_cart_count string formatted with 2, one for each
        // test added.
        assertTrue(Program.texts(list).toString(), Program.texts(list).contains(list.getString(R.string.diagnostics_cart_count, 2)));
        // Each added row must flip from offering select to offering remove.
        for (String test : new String[]{"Complete Blood Count", "Thyroid Profile"}) {
            row = OrdersTest.row(list.getWindow().getDecorView(), test);
            assertEquals(test, View.VISIBLE, row.findViewById(R.id.tv_remove).getVisibility());
            assertEquals(test, View.GONE, row.findViewById(R.id.tv_select).getVisibility());
        }
    }

    /** The test of the list added to the cart (at Care Pathology, when the lab choice is shown). */
    private void add(AppCompatActivity list, String test) {
        // The dialog is handled only when it is actually showing, which with the setup's cleared
        // lab is the first add; a later add at the chosen lab skips it.
        OrdersTest.row(list.getWindow().getDecorView(), test).findViewById(R.id.tv_select).performClick();
        Program.idle(Duration.ofSeconds(2));
        DialogFragment labs = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("DiagnosticLabSelectionFragment");
        if (labs != null && labs.getDialog() != null && labs.getDialog().isShowing()) {
            assertTrue(OrdersTest.click(labs.getDialog().getWindow().getDecorView(), "Care Pathology"));
            Program.idle(Duration.ofSeconds(2));
        }
    }

    @Test
    public void viewCartOpensTheLabCartPageWithTheTestsAdded() throws Exception {
        AppCompatActivity list = (AppCompatActivity) tile("Lab tests");
        add(list, "Complete Blood Count");
        add(list, "Thyroid Profile");
        // Tapping the cart bar must start a screen, and that screen's web view must load the cart
        // page under the backend's base URL.
        list.findViewById(R.id.cart_bar).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("View cart opens nothing", next);

        android.webkit.WebView page = Program.run(next, Duration.ofMillis(500), 0).findViewById(R.id.web_view);
        assertEquals(backend.baseUrl() + "/web/diagnostics/cart", shadowOf(page).getLastLoadedUrl());
        String shown = WebScreensTest.shown(page);
        // The page must show each test's price and their sum: 300 + 500 = 800.
        assertTrue(shown, shown.contains("Complete Blood Count: ₹300") && shown.contains("Thyroid Profile: ₹500") && shown.contains("Total: ₹800"));
    }

    /** The prescription upload from the lab-tests home's tile, with a photo picked on the system's photo picker. */
    private Activity uploadWithAPhoto() throws java.io.IOException {
        Activity labs = labTestsHome();
        assertTrue(OrdersTest.click(labs.getWindow().getDecorView(), "Upload prescription"));
        Activity upload = Program.run(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Duration.ofSeconds(1), 0);
        // the way to attach a prescription slides up at once
        DialogFragment ways = (DialogFragment) ((AppCompatActivity) upload).getSupportFragmentManager().getFragments().get(0);
        ways.getView().findViewById(R.id.tv_attach_rx_gallery).performClick();
        // Choosing the gallery must start an activity for result; that request is answered further
        // down with a photo.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(upload).getNextStartedActivityForResult();
        assertNotNull("the photo picker does not open", pick);
        // A 40 by 60 bitmap is written as a JPEG at quality 90 into the cache directory, and its
        // file URI is returned as the picker's OK result.
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "lab-prescription.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 60, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        Program.idle(Duration.ofSeconds(1));
        // Clears whatever the result started, so a later getNextStartedActivity sees only what the
        // bottom bar starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return upload;
    }

    @Test
    public void aPrescriptionPhotoIsUploadedAndTheLabChoiceOfTheUploadFlowOpens() throws Exception {
        // a user whose lab cart on the server is empty (the lab-tests home takes the cart from there)
        Program.signIn();
        Activity upload = uploadWithAPhoto();
        // One picked photo makes one uploaded image in the in-memory cart, before anything is
        // sent.
        assertEquals(1, com.quavinor.diagnostics.model.DiagnosticsSingleTonCart.INSTANCE.getUploadedImages().size());
        upload.findViewById(R.id.bottom_bar).performClick();
        Intent next = null;
        // Polls up to 20 times at 250 ms each, about five seconds in all, and stops at the first
        // started intent.
        for (int i = 0; i < 20 && next == null; i++) {
            Program.idle(Duration.ofMillis(250));
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the lab choice does not open", next);
        // The upload must be multipart, with a part named image that carries a filename, and
        // afterwards the cart holds one uploaded name for it.
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/v1/diagnostics/prescriptions/upload")
                && r.body.contains("name=\"image\"; filename=")));
        assertEquals(1, com.quavinor.diagnostics.model.DiagnosticsSingleTonCart.INSTANCE.getLstUserImagesS3Names().size());
        assertEquals("com.quavinor.diagnostics.ui.DiagnosticsLabsActivity", next.getComponent().getClassName());
        // The lab choice is opened in its upload-flow mode, marked by this boolean extra.
        assertTrue(next.getBooleanExtra("is_from_diag_upload_rx_flow", false));
    }

    @Test
    public void withTestsInTheLabCartTheUploadAsksToClearItFirst() throws Exception {
        // a test the user put in the lab cart earlier, as the app keeps it
        com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel test = new com.google.gson.Gson().fromJson(
                "{\"item_id\":101,\"item_name\":\"Complete Blood Count\",\"item_type\":\"test\"}",
                com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel.class);
        com.quavinor.database.DiagnosticCartDbManager.getInstance().insertCartIntoDb(test.getDiagnosticCartItem());
        Activity upload = uploadWithAPhoto();
        upload.findViewById(R.id.bottom_bar).performClick();
        Program.idle(Duration.ofMillis(500));
        // With that test in the cart, the bottom bar starts no screen and shows the clear-cart
        // bottom sheet instead.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(((AppCompatActivity) upload).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.quavinor.diagnostics.ui.BottomSheetClearCart));
    }
}
