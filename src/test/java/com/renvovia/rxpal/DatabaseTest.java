/*
 * Checks the app's local storage by driving its own screens, managers and content provider under
 * Robolectric, on a tall screen so more list rows are laid out for the text checks. Before each
 * test, Program resets earlier screens and then chooses a city. After each test, the notification
 * table, both carts and the browsed items are emptied, because the database outlives a single
 * test. The static helpers open the home account tab, tap one of its rows and start the screen it
 * launched, or resolve a deep link through the manifest. Some tests prepare the fake backend's
 * state first and then check both the request the app sent and what it showed.
 */
package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProviderClient;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quavinor.database.CartDbManager;
import com.quavinor.database.DiagnosticCartDbManager;
import com.quavinor.database.QuaviNorContentProvider;
import com.quavinor.database.room.AppDatabase;
import com.quavinor.database.tables.AddressTable;
import com.quavinor.database.tables.CityTable;
import com.quavinor.database.tables.PathLabsTable;
import com.quavinor.database.tables.PatientTable;
import com.quavinor.diagnostics.model.database.DiagnosticCartData;
import com.quavinor.enums.ListOptions;
import com.quavinor.models.PeNotification;
import com.quavinor.newmedicineunitflow.MedicineUnitDetailActivity;
import com.quavinor.otc.model.CartData;
import com.quavinor.ui.activities.HomeActivity;
import com.quavinor.ui.activities.SelectLabsActivity;
import com.quavinor.utils.Commons;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The app's Room database and its SQLite tables, written and read through the program's own code. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class DatabaseTest {

    /** A returning user who has chosen a city with labs. */
    @Before
    public void returningUserWithACity() {
        // Earlier screens are closed first, and only then is the city chosen, so the choice is
        // made on the reset state.
        Program.closeEarlierTests();
        Program.chooseCity();
    }

    /** The database lives as long as the JVM: the next test starts from empty tables (the program opens it, not the test). */
    @After
    public void emptyTables() {
        // Only these stores are emptied here. The content provider's tables are left as they are
        // between tests.
        AppDatabase.getDatabase().notificationDao().deleteAllNotifications();
        CartDbManager.getInstance().dropCartFromDB(false);
        DiagnosticCartDbManager.getInstance().dropCartFromDB(false);
        AppDatabase.getDatabase().browsedDao().deleteAllItems();
    }

    /** Home with its account tab chosen. */
    static Activity accountTab() {
        Activity home = Program.run(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class), Duration.ofMillis(500), 0);
        // Clears the activities that home started while launching, so the next
        // getNextStartedActivity call returns only what the tapped row opened.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_account);
        // Gives the tab's fragment time to build and lay out its list before a row is tapped.
        Program.idle(Duration.ofMillis(300));
        return home;
    }

    /** Taps the account tab's row of that name and starts the screen it opened. */
    static Activity openAccountRow(Activity home, String name) {
        CatalogueTest.tapRow(home.findViewById(R.id.listview), name);
        // Pops the next queued start. A row that opened nothing fails with the row's name rather
        // than a null-pointer error.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the row " + name + " opened nothing", next);
        return Program.run(next, Duration.ofSeconds(1), 0);
    }

    /** A link as a push message or a banner sends it: a VIEW intent that Android resolves through the manifest. */
    static Intent link(String uri) {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app. resolveActivity then picks the activity whose
        // manifest intent filter matches the link, and setComponent makes the intent explicit. The
        // component is null when no filter matches.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.getPackageName());
        return intent.setComponent(intent.resolveActivity(app.getPackageManager()));
    }

    private static Activity openNotificationCenter() {
        // The row label is the enum's toString, the same text the account list shows.
        return openAccountRow(accountTab(), ListOptions.NOTIFICATIONS.toString());
    }

    @Test
    public void aStoredNotificationIsListedInTheNotificationCenter() {
        PeNotification notification = new PeNotification();
        notification.setId(7);
        notification.setTitle("Your order is on its way");
        notification.setMessage("It reaches you today");
        notification.setDeepLinkUrl("push.quavinor.clevertap://deeplink/medical_order?id=7");
        // stored as the push handler stores it (that handler is not in the tree; nothing else writes this table)
        AppDatabase.getDatabase().notificationDao().insert(notification);
        // The after-hook emptied the table, so a single insert is expected to give exactly one
        // unread notification.
        assertEquals(1, AppDatabase.getDatabase().notificationDao().countUnReadNotifications());

        // Opening the center reads this row back out of the table, and its title must appear among
        // the screen's texts.
        List<String> texts = Program.texts(openNotificationCenter());
        assertTrue(texts.toString(), texts.contains("Your order is on its way"));
    }

    @Test
    public void withNoNotificationsTheCenterShowsItsEmptyView() {
        Activity shown = openNotificationCenter();
        View empty = shown.findViewById(R.id.ivNoNoti);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // With the table empty, the empty view shows and the list is GONE.
        assertEquals(View.GONE, shown.findViewById(R.id.recyclerview_notification_Center).getVisibility());
    }

    @Test
    public void aMedicineALoggedOutUserAddsFromItsPageIsKeptInTheLocalCart() {
        // Starts the medicine page from its link, as a push message would, instead of navigating
        // to it.
        MedicineUnitDetailActivity page = (MedicineUnitDetailActivity) Program.run(
                link("push.quavinor.clevertap://deeplink/medicine_details?id=103"), Duration.ofSeconds(2), 1);
        CatalogueTest.click(page.binding.rowMedicineUnitLayout.viewAtc);
        Program.idle(Duration.ofMillis(300));
        // Taps the option "2" in the dialog that opened last. The assertions below expect one cart
        // row with a quantity count of 2.
        CatalogueTest.tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "2");
        Program.idle(Duration.ofMillis(500));

        ArrayList<CartData> rows = CartDbManager.getInstance().getCartDataFromDb();
        assertEquals(1, rows.size());
        assertEquals("103", rows.get(0).getProductId());
        assertEquals(2, CartDbManager.getInstance().getCartQuantityCount());
        // No request path contains "cart", so the item was kept only in the local database.
        assertTrue(Program.backend().received().stream().noneMatch(r -> r.path.contains("cart")));
    }

    @Test
    public void aLabTestALoggedOutUserAddsFromHomeIsKeptInTheLocalCart() {
        DiagnosticsBookingTest.addToCart("Complete Blood Count", "Care Pathology");

        // The lab-test cart has its own manager and table, separate from the medicine cart read
        // above.
        List<DiagnosticCartData> rows = DiagnosticCartDbManager.getInstance().getCartDataFromDb();
        assertEquals(1, rows.size());
        assertEquals("Complete Blood Count", rows.get(0).getItemName());
    }

    @Test
    public void theProvidersDatabaseHoldsTheTablesItsTableClassesName() {
        // Acquires the in-process provider by its authority and reaches the SQLiteDatabase held by
        // its helper.
        ContentProviderClient client = RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.renvovia.rxpal");
        SQLiteDatabase db = ((QuaviNorContentProvider) client.getLocalContentProvider()).dbHelper.getDataManipulator();
        List<String> tables = new ArrayList<>();
        // sqlite_master lists every object in the database. Filtering on type 'table' leaves only
        // the table names.
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ?", new String[] {"table"})) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        // The expected names come from the table classes' constants, so a table renamed in its
        // class is looked up under the new name.
        for (String name : new String[] {AddressTable.Address.TABLE_NAME, CityTable.City.TABLE_NAME,
                PatientTable.Patient.TABLE_NAME, PathLabsTable.PathLabs.TABLE_NAME}) {
            assertTrue(name + " in " + tables, tables.contains(name));
        }
    }

    @Test
    public void thePatientsTheServerListedAreKeptOnTheDeviceAndShownWhenNothingChangedSince() {
        String token = Program.signIn();
        // Two patients are added for this user. The second record's updatedAt is then read while
        // holding the state's lock.
        Program.backend().state.addPatient(token, "Asha Verma", "Self", "1990-04-12", 2);
        Program.backend().state.addPatient(token, "Ravi Verma", "Father", "1956-11-03", 1);
        String saved;
        synchronized (Program.backend().state) {
            saved = Program.backend().state.records(token).patients.get(1).get("updatedAt").getAsString();
        }
        Activity home = accountTab();
        Activity first = openAccountRow(home, ListOptions.MANAGE_PATIENT.toString());
        assertTrue(Program.texts(first).toString(), Program.texts(first).contains("Asha Verma"));
        // Finishing the first screen and opening the row again from the same home forces a second
        // load of the list.
        first.finish();

        Activity again = openAccountRow(home, ListOptions.MANAGE_PATIENT.toString());

        // The second request must carry the saved updatedAt in its query. This shows the device
        // sent the time of the list it holds.
        assertTrue(Program.backend().received().stream().anyMatch(r -> r.path.equals("/v2/patients")
                && saved.equals(r.query.get("updatedAt"))));
        assertTrue(Program.texts(again).toString(), Program.texts(again).contains("Asha Verma"));
        // Both patients added above are expected as rows, so the count is 2.
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.rv_manage_patient)).getAdapter().getItemCount());
    }

    @Test
    public void theLabsTheServerListsAreKeptOnTheDeviceAndListedWhenNoneChanged() {
        // The intent of the prescription notes screen's Next (AddNotesActivity)
        Intent selectLabs = new Intent(RuntimeEnvironment.getApplication(), SelectLabsActivity.class)
                .putExtra(Commons.BUNDLE_DAIGNSOTIC_IMAGE_SELECTION, true).putExtra(Commons.BUNDLE_PACKAGE_MARKETPLACE_SELECTION, true)
                .putExtra("test:not:selected", "Yes").putExtra("show:footer", "Yes");
        // The extras mirror those the notes screen sets on Next, so this screen opens in the same
        // mode.
        Activity first = Program.run(selectLabs, Duration.ofSeconds(1), 0);
        assertTrue(Program.texts(first).toString(), Program.texts(first).contains("City Diagnostics"));
        first.finish();

        Activity again = Program.run(selectLabs, Duration.ofSeconds(1), 0);

        // The second visit's request must carry a fixed update time in its query. Both labs must
        // then still be listed.
        assertTrue(Program.backend().received().stream().anyMatch(r -> r.path.equals("/v2/pathlab-marketplaces")
                && "2026-12-01 09:00:00".equals(r.query.get("updateTime"))));
        List<String> texts = Program.texts(again);
        assertTrue(texts.toString(), texts.contains("City Diagnostics") && texts.contains("Sunrise Path Labs"));
    }
}
