/*
 * Robolectric tests that open Home, choose its account tab and, for most tests, the settings
 * page's tab, then tap a row found by its label and check what follows: the fragment shown, a
 * started intent, a dialog, a toast or a stored preference. The helpers build on each other:
 * accountTab starts Home, settingsPage adds the tab tap, tapRow finds and clicks a row, and
 * openRow starts the screen that row asked for. The find helper walks the view tree, and until
 * runs the looper while the app waits on the local backend. signIn writes a token straight into
 * the backend's maps and the app's preferences, so no code exchange is needed.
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
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.selectcity.model.CitiesModel;
import com.quavinor.ui.activities.AccountsNavigationActivity;
import com.quavinor.ui.activities.HomeActivity;
import com.quavinor.ui.activities.SelectCityActivity;
import com.quavinor.ui.fragments.AdditionalInfoFragment;
import com.quavinor.ui.fragments.LocationSettingsFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The account tab's settings page (the first page of the account pager) and the location settings its
 * row opens: changing the city, the location switch, sharing the referral and signing out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class LeftoverScreensTest {

    /**
     * Static, so it keeps counting across the test instances in one run; each signIn takes the
     * next value, 400001 first, then 400002.
     */
    private static int nextCustomer = 400001;

    private Application app;
    private Backend backend;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        backend = Program.backend();
        // Every test starts with New Delhi chosen; the city test reads that name first and expects
        // another after the change.
        SelectedCityHelper.getInstance().setSelectedCity(new Gson().fromJson("{\"id\":\"1\",\"name\":\"New Delhi\"}", CitiesModel.class));
    }

    /** Runs the looper until the condition holds (a network answer came and was shown), at most 10 s. */
    private static void until(BooleanSupplier condition) {
        // At most 50 rounds of 200 ms, about 10 s of looper time; it stops early once the
        // condition holds.
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            Program.idle(Duration.ofMillis(200));
        }
        // One more round after the loop, so work posted along with the awaited answer runs before
        // the caller asserts; it also runs when the condition never held, leaving the failure to
        // the caller's assertion.
        Program.idle(Duration.ofMillis(200));
    }

    /** A user whom the server knows as signed in; the app keeps the token the sign-in gave. */
    private String signIn() {
        // A ten-digit number starting with 8, built from the first nine digits of the nano clock.
        String number = "8" + String.valueOf(System.nanoTime()).substring(0, 9);
        String id = String.valueOf(nextCustomer++);
        String token = UUID.randomUUID().toString();
        // Both maps are written under the state object's lock and together, so the token leads to
        // a number that already has a customer id.
        synchronized (backend.state) {
            backend.state.numberByToken.put(token, number);
            backend.state.customerIdByNumber.put(number, id);
        }
        // The app reads the session from this key; the signed-out share test removes it instead.
        PreferenceHelper.addString("AUTHTOKEN", token);
        // The customer id is returned because the referral text is expected to carry it, as in
        // REF400001.
        return id;
    }

    /** Home with its account tab chosen: the account page is in front. */
    private HomeActivity accountTab() {
        HomeActivity home = (HomeActivity) Program.run(new Intent(app, HomeActivity.class), Duration.ofMillis(500), 0);
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_account);
        Program.idle(Duration.ofMillis(300));
        return home;
    }

    /** Home with its account tab chosen and the settings page's tab tapped. */
    private HomeActivity settingsPage() {
        HomeActivity home = accountTab();
        // An id of 0 lets any view with that visible text match, here the pager's tab label.
        TextView tab = find(home.getWindow().getDecorView(), home.getString(R.string.settings), 0);
        assertNotNull("the account tab has no settings page: " + Program.texts(home), tab);
        tab.performClick();
        Program.idle(Duration.ofMillis(300));
        return home;
    }

    /** Taps the settings page's row of that name (the account page has a share row too). */
    private void tapRow(HomeActivity home, String name) {
        // "Location Settings" is used as the anchor because it appears only on the settings page,
        // while the account page has rows with the same labels as the settings page (Share);
        // searching for the target from the anchor's list avoids tapping the account page's row.
        View settingsList = find(home.getWindow().getDecorView(), "Location Settings", R.id.name);
        assertNotNull("the settings page shows no rows: " + Program.texts(home), settingsList);
        while (!(settingsList instanceof RecyclerView)) {
            settingsList = (View) settingsList.getParent();
        }
        TextView label = find(settingsList, name, R.id.name);
        assertNotNull("the settings page has no row " + name + ": " + Program.texts(home), label);
        View row = label;
        // The climb ends at the first ancestor whose id is rootView, and that row view is the one
        // clicked.
        while (row.getId() != R.id.rootView) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** The first visible text view (of that id, if not 0) showing that text. */
    private static TextView find(View view, String text, int id) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares against the CharSequence itself, so styled text still matches;
        // the id is checked only when it is not 0.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && (id == 0 || view.getId() == id)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched in order and depth first, and the first match wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screen that the settings page's row of that name opens. */
    private AccountsNavigationActivity openRow(String name) {
        HomeActivity home = settingsPage();
        tapRow(home, name);
        Program.idle(Duration.ofMillis(200));
        // The row starts its screen through the application, so the started intent is read from
        // the application's shadow.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AccountsNavigationActivity.class.getName(), next.getComponent().getClassName());
        AccountsNavigationActivity shown = (AccountsNavigationActivity) Program.start(next);
        Program.idle(Duration.ofMillis(300));
        return shown;
    }

    /** The location settings, as the settings page's row opens them. */
    private Activity locationSettings() {
        AccountsNavigationActivity shown = openRow("Location Settings");
        // The same activity hosts a different fragment in the container for each row; this checks
        // that the location row's fragment is the one shown.
        assertTrue(shown.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LocationSettingsFragment);
        return shown;
    }

    @Test
    public void additionalInformationShowsTheAboutPageWithItsLinks() {
        AccountsNavigationActivity shown = openRow("Additional Information");

        assertTrue(shown.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AdditionalInfoFragment);
        assertEquals(View.VISIBLE, shown.findViewById(R.id.rlTNC).getVisibility());
        assertEquals(shown.getString(R.string.title_about), String.valueOf(shown.getSupportActionBar().getTitle()));
    }

    @Test
    public void theLocationSettingsChangeTheCityThroughTheCityScreen() {
        Activity settings = locationSettings();
        TextView current = settings.findViewById(R.id.txtCurrentCity);
        assertEquals("New Delhi", current.getText().toString());

        settings.findViewById(R.id.btn_change_city).performClick();
        Program.idle(Duration.ofMillis(200));
        // The button starts the city screen for a result; the test runs that screen itself and
        // later hands its result back.
        ShadowActivity.IntentForResult pick = shadowOf(settings).getNextStartedActivityForResult();
        SelectCityActivity city = (SelectCityActivity) Program.start(pick.intent);
        Program.idle(Duration.ofMillis(300));
        ((TextView) city.findViewById(R.id.edt_pincode)).setText("400001");
        city.findViewById(R.id.btn_check).performClick();
        // The city screen finishes only after the pincode check is answered, so this waits for the
        // network round trip.
        until(city::isFinishing);
        assertTrue(city.isFinishing());
        // Robolectric does not deliver results on its own; this passes the city screen's code and
        // intent to the settings screen.
        shadowOf(settings).receiveResult(pick.intent, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        Program.idle(Duration.ofMillis(200));

        assertEquals("Mumbai", current.getText().toString());
    }

    @Test
    public void theLocationSwitchIsKeptAndWithoutALocationTheCityScreenOpens() {
        // The switch's state comes from this preference; starting at false makes the click turn it
        // on.
        PreferenceHelper.addBoolean("location_switch", false);
        Activity settings = locationSettings();
        Switch location = settings.findViewById(R.id.location_switch);
        assertFalse(location.isChecked());

        location.performClick();
        // After the click the test expects the city screen to be requested for a result, and waits
        // up to 10 s for that request.
        until(() -> shadowOf(settings).peekNextStartedActivityForResult() != null);

        // The click alone is expected to have stored the new state, before any city is chosen.
        assertTrue(PreferenceHelper.getBoolean("location_switch"));
        ShadowActivity.IntentForResult pick = shadowOf(settings).getNextStartedActivityForResult();
        assertNotNull("no city screen after the location lookup", pick);
        assertEquals(SelectCityActivity.class.getName(), pick.intent.getComponent().getClassName());
    }

    @Test
    public void shareWithFriendsSharesTheReferralMessageTheServerGives() {
        String id = signIn();
        HomeActivity home = settingsPage();
        tapRow(home, "Share With Friends");
        // The referral needs a server answer before anything is shared, so this waits for the
        // first started activity.
        until(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing was shared", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The message must carry REF followed by the customer id that signIn registered with the
        // backend.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("Use my code REF" + id));
    }

    @Test
    public void shareWithFriendsForASignedOutUserShowsTheErrorAndSharesNothing() {
        // Without a token the referral request fails; the page is expected to show the generic
        // error toast and start nothing.
        PreferenceHelper.removeKey("AUTHTOKEN");
        HomeActivity home = settingsPage();
        tapRow(home, "Share With Friends");
        until(() -> ShadowToast.getLatestToast() != null);

        assertEquals(home.getString(R.string.error_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theAccountPagesLogoutAsksAndOnlyYesSignsTheUserOut() {
        signIn();
        HomeActivity home = accountTab();
        // The account page's own list is found through its "Edit Profile" label, and Logout is
        // then searched within that list with any id.
        View accountList = find(home.getWindow().getDecorView(), "Edit Profile", R.id.name);
        assertNotNull("the account page shows no rows: " + Program.texts(home), accountList);
        while (!(accountList instanceof RecyclerView)) {
            accountList = (View) accountList.getParent();
        }
        TextView logout = find(accountList, "Logout", 0);
        logout.performClick();
        Program.idle(Duration.ofMillis(200));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no logout question", dialog);
        // The negative answer must keep the token and start nothing, so the second half of the
        // test shows that only Yes signs out.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Program.idle(Duration.ofMillis(200));
        assertNotNull(PreferenceHelper.getString("AUTHTOKEN"));
        assertNull(shadowOf(app).getNextStartedActivity());

        // The same label is tapped again to reopen the question, this time answering yes.
        logout.performClick();
        Program.idle(Duration.ofMillis(200));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Program.idle(Duration.ofMillis(200));
        assertNull(PreferenceHelper.getString("AUTHTOKEN"));
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutConfirmedSignsTheUserOutAndStartsHomeAfresh() {
        signIn();
        HomeActivity home = settingsPage();
        tapRow(home, "Logout");
        Program.idle(Duration.ofMillis(200));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no logout question", dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Program.idle(Duration.ofMillis(200));

        assertNull(PreferenceHelper.getString("AUTHTOKEN"));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Home must be started with CLEAR_TASK and the old Home must finish, so the signed-out
        // user starts from a fresh task.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(home.isFinishing());
    }
}
