/*
 * Robolectric tests for adding, editing, deleting and listing addresses through the app's forms
 * against the test backend, and for choosing a city by pincode. signIn makes a fresh number known
 * to the backend under a random token and stores that token in the app, so each test works with a
 * user whose saved addresses it makes itself. Tests fill the bound views of AddAddressFragment,
 * click its bottom button and wait NET, then check the requests the backend received (method,
 * path, form body) and the texts the list screens show. The view-tree helpers shown, rows and
 * rowButton find buttons by visibility and by the text of their row.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.Backend;

import com.google.gson.Gson;
import com.quavinor.address.ui.AddAddressFragment;
import com.quavinor.address.ui.AddressActivity;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.selectcity.model.CitiesModel;
import com.quavinor.ui.activities.ManageAddressActivity;
import com.quavinor.ui.activities.SelectCityActivity;

import java.time.Duration;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Addresses (saved to the server, listed again) and the city chosen by its pincode. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class AddressTest {

    /**
     * Wait long enough for a request to the backend and the screen's update; used wherever the
     * server must answer.
     */
    private static final Duration NET = Duration.ofSeconds(2);

    private Application app;
    private Backend backend;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        backend = Program.backend();
        SelectedCityHelper.getInstance().setSelectedCity(new Gson().fromJson("{\"id\":\"1\",\"name\":\"New Delhi\"}", CitiesModel.class));
    }

    /** A user whom the server knows as signed in (a session of a fresh number), with the app holding the token. */
    private String signIn() {
        // A fresh 10-digit number per call: "9" plus the first nine digits of nanoTime, e.g.
        // nanoTime 123456789012345 gives "9123456789", so earlier tests' numbers are not reused.
        String number = "9" + String.valueOf(System.nanoTime()).substring(0, 9);
        String token = UUID.randomUUID().toString();
        // Writes under the state's monitor, as the other tests do, so the server side sees the new
        // session.
        synchronized (backend.state) {
            backend.state.numberByToken.put(token, number);
        }
        // Storing the token where the app reads its session signs the user in without the login
        // screens.
        PreferenceHelper.addString("AUTHTOKEN", token);
        return number;
    }

    private AddAddressFragment addressForm() {
        // Started directly, the address screen must hold the add form in subContainer; the cast
        // fails the test otherwise.
        AddressActivity screen = (AddressActivity) Program.run(new Intent(app, AddressActivity.class), NET, 0);
        return (AddAddressFragment) screen.getSupportFragmentManager().findFragmentById(R.id.subContainer);
    }

    private void fill(AddAddressFragment form, String name, String flat, String street, String pincode) {
        form.binding.tvName.setText(name);
        form.binding.tvFlatNumber.setText(flat);
        form.binding.tvStreetName.setText(street);
        form.binding.tvPhone.setText("+91 9876543210");
        form.binding.edtpincode.setText(pincode);
        // The wait lets the form finish whatever the clicks and the pincode started before the
        // test saves.
        form.binding.tvHome.performClick();
        Program.idle(NET);
    }

    private long posts() {
        // Counts every address POST the backend has received; tests compare this before and after,
        // so requests from earlier tests do not count.
        return backend.received().stream().filter(r -> r.method.equals("POST") && r.path.equals("/v3/customers/addresses")).count();
    }

    /** The saved addresses as Home opens them: account tab -> "Manage Address" row -> the address screen. */
    static AddressActivity addressesFromHome() {
        // Goes through Home's account tab as a user would; the address screen is started for a
        // result, so its intent comes from that queue.
        Activity navigation = SettingsScreensTest.openRow(SettingsScreensTest.accountTab(), "Manage Address");
        Intent next = shadowOf(navigation).getNextStartedActivityForResult().intent;
        assertEquals(AddressActivity.class.getName(), next.getComponent().getClassName());
        return (AddressActivity) Program.run(next, NET, 0);
    }

    /** The first shown view of that id. */
    private static View shown(View view, int id) {
        // A hidden view hides its whole subtree, so its children are not searched; this tells a
        // shown button from one that is present but not visible.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = shown(((android.view.ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void anAddressAddedFromTheAccountTabIsSavedByTheServerAndListedAfterwards() {
        signIn();
        AddressActivity list = addressesFromHome();
        // The add row opens the form in the same subContainer as the list.
        shown(list.getWindow().getDecorView(), R.id.rlAddPatient).performClick();
        Program.idle(Duration.ofMillis(500));
        AddAddressFragment form = (AddAddressFragment) list.getSupportFragmentManager().findFragmentById(R.id.subContainer);
        fill(form, "Asha Rao", "12", "MG Road", "110001");
        form.binding.layoutDiagnosticBottomBar.layoutBottomCta.performClick();
        Program.idle(NET);

        // reduce keeps the last match, the POST this test just sent; get() fails the test if there
        // was none.
        Backend.Request saved = backend.received().stream()
                .filter(r -> r.method.equals("POST") && r.path.equals("/v3/customers/addresses")).reduce((a, b) -> b).get();
        // The body is form-encoded with spaces as %20, so "MG Road" is sent as "MG%20Road".
        assertTrue(saved.body, saved.body.contains("streetName=MG%20Road"));
        assertTrue(saved.body, saved.body.contains("pincode=110001"));
        Activity again = addressesFromHome();
        assertTrue(Program.texts(again).toString(), Program.texts(again).toString().contains("MG Road"));
    }

    @Test
    public void anAddressWithoutItsStreetIsNotSent() {
        signIn();
        long before = posts();
        AddAddressFragment form = addressForm();
        fill(form, "Asha Rao", "12", "", "110001");
        form.binding.layoutDiagnosticBottomBar.layoutBottomCta.performClick();
        Program.idle(NET);

        // An unchanged POST count shows the form sent nothing, and the street error must be shown
        // instead.
        assertEquals(before, posts());
        assertEquals(View.VISIBLE, form.binding.tvStreetError.getVisibility());
    }

    /** Saves an address through the app's form; returns the manage-address screen as Home's account tab opens it. */
    private Activity manageAddresses(String street) {
        AddAddressFragment form = addressForm();
        fill(form, "Asha Rao", "12", street, "110001");
        form.binding.layoutDiagnosticBottomBar.layoutBottomCta.performClick();
        Program.idle(NET);
        // Reopens the list through Home, so it shows what the server now holds.
        return addressesFromHome();
    }

    /** The button of that id on the list row that shows the text. */
    private static View rowButton(Activity list, String text, int id) {
        for (View row : rows(list.getWindow().getDecorView(), text, new java.util.ArrayList<>())) {
            // Walks up from each matching text through its parents to the first ancestor holding a
            // view of that id, which is taken as the row's button.
            for (View v = row; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.findViewById(id) != null) {
                    return v.findViewById(id);
                }
            }
        }
        // Fails with every text on the screen, to show what was listed instead.
        throw new AssertionError("no row shows " + text + ": " + Program.texts(list));
    }

    private static java.util.List<View> rows(View view, String text, java.util.List<View> out) {
        // Collects, depth-first, every TextView whose text contains the given text; a list with no
        // match gives an empty list.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            out.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                rows(((android.view.ViewGroup) view).getChildAt(i), text, out);
            }
        }
        return out;
    }

    @Test
    public void anAddressEditedIsChangedByTheServerAndListedChanged() {
        signIn();
        AddressActivity list = (AddressActivity) manageAddresses("Park Street");
        rowButton(list, "Park Street", R.id.edit).performClick();
        Program.idle(Duration.ofMillis(500));
        AddAddressFragment form = (AddAddressFragment) list.getSupportFragmentManager().findFragmentById(R.id.subContainer);
        form.binding.tvStreetName.setText("Lake Road");
        form.binding.layoutDiagnosticBottomBar.layoutBottomCta.performClick();
        Program.idle(NET);

        // The last address PUT, the edit this test just saved.
        Backend.Request put = backend.received().stream().filter(r -> r.method.equals("PUT") && r.path.startsWith("/v3/customers/addresses/")).reduce((a, b) -> b).get();
        assertTrue(put.body, put.body.contains("Lake Road"));
        Activity again = addressesFromHome();
        assertTrue(Program.texts(again).toString(), Program.texts(again).toString().contains("Lake Road"));
        // The list must show the new street in place of the old one.
        assertFalse(Program.texts(again).toString().contains("Park Street"));
    }

    @Test
    public void anAddressDeletedIsRemovedByTheServerAndFromTheList() {
        signIn();
        Activity list = manageAddresses("Hill Road");
        rowButton(list, "Hill Road", R.id.delete).performClick();
        // Delete asks for confirmation; the positive button of the latest dialog confirms it.
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) shown).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Program.idle(NET);

        assertTrue(backend.received().stream().anyMatch(r -> r.method.equals("DELETE") && r.path.startsWith("/v3/customers/addresses/")));
        // The open list must drop the row without being reopened.
        assertFalse(Program.texts(list).toString(), Program.texts(list).toString().contains("Hill Road"));
        Activity again = addressesFromHome();
        assertFalse(Program.texts(again).toString().contains("Hill Road"));
    }

    @Test
    public void anEditedAddressWithoutItsFlatIsNotSent() {
        signIn();
        AddressActivity list = (AddressActivity) manageAddresses("Ring Road");
        // PUT count before the edit, so an unsent edit leaves it unchanged.
        long before = backend.received().stream().filter(r -> r.method.equals("PUT") && r.path.startsWith("/v3/customers/addresses/")).count();
        rowButton(list, "Ring Road", R.id.edit).performClick();
        Program.idle(Duration.ofMillis(500));
        AddAddressFragment form = (AddAddressFragment) list.getSupportFragmentManager().findFragmentById(R.id.subContainer);
        form.binding.tvFlatNumber.setText("");
        form.binding.layoutDiagnosticBottomBar.layoutBottomCta.performClick();
        // A shorter wait, as no request is expected.
        Program.idle(Duration.ofMillis(500));

        assertEquals(before, backend.received().stream().filter(r -> r.method.equals("PUT") && r.path.startsWith("/v3/customers/addresses/")).count());
        assertEquals(View.VISIBLE, form.binding.tvFlatError.getVisibility());
    }

    /** Nothing in the program starts ManageAddressActivity (it reads no extras); it is run from the plain intent. */
    private ManageAddressActivity manageAddressScreen() {
        // The screen is run from a plain intent with no extras.
        return (ManageAddressActivity) Program.run(new Intent(app, ManageAddressActivity.class), NET, 0);
    }

    @Test
    public void theManageAddressScreenListsTheServersAddressesAndItsAddButtonOpensTheForm() {
        signIn();
        AddAddressFragment saving = addressForm();
        fill(saving, "Asha Rao", "12", "Temple Road", "110001");
        saving.binding.layoutDiagnosticBottomBar.layoutBottomCta.performClick();
        Program.idle(NET);

        ManageAddressActivity screen = manageAddressScreen();
        assertTrue(Program.texts(screen).toString(), Program.texts(screen).toString().contains("Temple Road"));
        // The add button is searched among shown views only, so a hidden one would not be clicked.
        shown(screen.getWindow().getDecorView(), R.id.addNewAddress).performClick();
        Program.idle(Duration.ofMillis(500));
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.subContainer) instanceof AddAddressFragment);
    }

    @Test
    public void theManageAddressScreenOfAUserWithoutAddressesShowsItsEmptyState() {
        signIn();
        ManageAddressActivity screen = manageAddressScreen();

        assertTrue(Program.texts(screen).toString(), Program.texts(screen).contains(app.getString(R.string.label_no_address_found)));
        // With no addresses the add button is not shown, so the search for a shown one gives null.
        assertEquals(null, shown(screen.getWindow().getDecorView(), R.id.addNewAddress));
    }

    /** The city screen as Home's city header opens it. */
    static SelectCityActivity cityScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // Home opens with the city set in setUp, and its city header starts the city screen.
        Activity home = Program.run(new Intent(app, com.quavinor.ui.activities.HomeActivity.class), Duration.ofMillis(500), 0);
        home.findViewById(R.id.layout_city).findViewById(R.id.view_top).performClick();
        // The city screen is started plainly, not for a result, so it comes from the
        // started-activity queue.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SelectCityActivity.class.getName(), next.getComponent().getClassName());
        return (SelectCityActivity) Program.run(next, Duration.ofMillis(300), 0);
    }

    private static TextView view(Activity screen, int id) {
        // Typed as TextView so callers can set and read text without a cast.
        return screen.findViewById(id);
    }

    @Test
    public void aPincodeTheServerServesMakesItsCityTheSelectedCity() {
        SelectCityActivity screen = cityScreen();
        view(screen, R.id.edt_pincode).setText("400001");
        view(screen, R.id.btn_check).performClick();
        Program.idle(NET);

        assertEquals("Mumbai", SelectedCityHelper.getInstance().getSelectedCity().getName());
        // The pincode entered is stored beside the city it selected.
        assertEquals("400001", PreferenceHelper.getString("user_selected_pincode"));
        assertTrue(screen.isFinishing());
        // Success closes the screen with RESULT_OK for the screen that opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void aPincodeTheServerDoesNotServeShowsItsAnswer() {
        SelectCityActivity screen = cityScreen();
        view(screen, R.id.edt_pincode).setText("999999");
        view(screen, R.id.btn_check).performClick();
        Program.idle(NET);

        // The server's refusal text is shown on the screen.
        assertEquals("We do not deliver to this pincode yet", view(screen, R.id.tv_invalid_pincode).getText().toString());
        // A refused pincode leaves the city chosen in setUp in place.
        assertEquals("New Delhi", SelectedCityHelper.getInstance().getSelectedCity().getName());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aShortPincodeIsRefusedWithoutAskingTheServer() {
        SelectCityActivity screen = cityScreen();
        view(screen, R.id.edt_pincode).setText("4000");
        view(screen, R.id.btn_check).performClick();
        Program.idle(Duration.ofMillis(300));

        assertEquals(screen.getString(R.string.length_pincode), view(screen, R.id.tv_invalid_pincode).getText().toString());
        // A four-digit pincode is refused on the screen, so no lookup for it reached the backend.
        assertFalse(backend.received().stream().anyMatch(r -> r.path.equals("/v3/pincodes/4000")));
    }
}
