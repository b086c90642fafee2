package com.renvovia.rxpal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.database.CartDbManager;
import com.quavinor.database.DiagnosticCartDbManager;
import com.quavinor.database.QuaviNorContentProvider;
import com.quavinor.database.room.AppDatabase;
import com.quavinor.database.tables.AddressTable;
import com.quavinor.database.tables.CityTable;
import com.quavinor.database.tables.PathLabsTable;
import com.quavinor.database.tables.PatientTable;
import com.quavinor.diagnostics.model.DiagnosticsBaseModel;
import com.quavinor.diagnostics.model.database.DiagnosticCartData;
import com.quavinor.diagnostics.viewmodel.DiagnosticCartViewModel;
import com.quavinor.enums.ListOptions;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.PeNotification;
import com.quavinor.models.ProductAvailabilityFlags;
import com.quavinor.newmedicineunitflow.MedicineUnitCTAViewModel;
import com.quavinor.otc.model.CartData;
import com.quavinor.ui.activities.AccountsNavigationActivity;
import com.quavinor.ui.activities.ManagePatientActivity;
import com.quavinor.ui.activities.SelectLabsActivity;
import com.quavinor.utils.Commons;
import com.quavinor.utils.BrowsingHistoryObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's Room database and its SQLite tables, written and read through the program's own code. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Before
    public void emptyTables() {
        Program.closeEarlierTests();
        AppDatabase.getDatabase().notificationDao().deleteAllNotifications();
        CartDbManager.getInstance().dropCartFromDB(false);
        DiagnosticCartDbManager.getInstance().dropCartFromDB(false);
        AppDatabase.getDatabase().browsedDao().deleteAllItems();
    }

    private static Activity openNotificationCenter() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountsNavigationActivity.class);
        intent.putExtra("item:position", ListOptions.NOTIFICATIONS.toString());
        intent.putExtra("normal:back", "normal:back");
        return Program.run(intent, Duration.ofSeconds(2), 0);
    }

    @Test
    public void aStoredNotificationIsListedInTheNotificationCenter() {
        PeNotification notification = new PeNotification();
        notification.setId(7);
        notification.setTitle("Your order is on its way");
        notification.setMessage("It reaches you today");
        notification.setDeepLinkUrl("push.quavinor.clevertap://deeplink/medical_order?id=7");
        AppDatabase.getDatabase().notificationDao().insert(notification);
        assertEquals(1, AppDatabase.getDatabase().notificationDao().countUnReadNotifications());

        List<String> texts = Program.texts(openNotificationCenter());
        assertTrue(texts.toString(), texts.contains("Your order is on its way"));
    }

    @Test
    public void withNoNotificationsTheCenterShowsItsEmptyView() {
        Activity shown = openNotificationCenter();
        View empty = shown.findViewById(R.id.ivNoNoti);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.recyclerview_notification_Center).getVisibility());
    }

    @Test
    public void aLoggedOutUsersCartIsKeptInTheLocalDatabaseAndLeavesTheBrowsingHistory() {
        GenericItemModel medicine = new GenericItemModel();
        medicine.setProductId(4102);
        medicine.setName("Paracetamol 500");
        ProductAvailabilityFlags inStock = new ProductAvailabilityFlags();
        inStock.setAvailable(true);
        medicine.setProductAvailabilityFlags(inStock);
        BrowsingHistoryObject.INSTANCE.checkAndAddToBrowsingHistory(medicine);
        assertEquals(1, AppDatabase.getDatabase().browsedDao().getAll().size());
        MedicineUnitCTAViewModel cart = new MedicineUnitCTAViewModel(RuntimeEnvironment.getApplication());

        cart.addOrUpdateCartItem(medicine, 2);
        Program.idle(Duration.ofMillis(300));
        assertTrue(AppDatabase.getDatabase().browsedDao().getAll().isEmpty());
        ArrayList<CartData> rows = CartDbManager.getInstance().getCartDataFromDb();
        assertEquals(1, rows.size());
        assertEquals("4102", rows.get(0).getProductId());
        assertEquals(2, medicine.getQuantity());

        cart.addOrUpdateCartItem(medicine, 5);
        assertEquals(5, CartDbManager.getInstance().getProductFromDb(medicine).getQuantity());
        assertEquals(5, CartDbManager.getInstance().getCartQuantityCount());
        assertTrue(Program.backend().received().stream().noneMatch(r -> r.path.contains("cart")));
    }

    @Test
    public void aLoggedOutUsersLabTestsAreAddedToAndRemovedFromTheLocalCart() {
        DiagnosticsBaseModel test = new DiagnosticsBaseModel();
        test.setItemId(31);
        test.setItemType("test");
        test.setItemName("Thyroid profile");
        test.setMrp("600");
        test.setPeSellingPrice("450");
        DiagnosticCartViewModel cart = new DiagnosticCartViewModel(RuntimeEnvironment.getApplication());

        cart.addItemToCart(test, 0);
        DiagnosticCartData row = DiagnosticCartDbManager.getInstance().getCartItemFromDb(test);
        assertEquals("Thyroid profile", row.getItemName());
        assertEquals(450, DiagnosticCartDbManager.getInstance().getDiagnosticTotalCartValue());

        cart.deleteItemFromCart(test, 0);
        assertEquals(0, DiagnosticCartDbManager.getInstance().getDiagnosticCartCount());
    }

    @Test
    public void theProvidersDatabaseHoldsTheTablesItsTableClassesName() {
        ContentProviderClient client = RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.renvovia.rxpal");
        SQLiteDatabase db = ((QuaviNorContentProvider) client.getLocalContentProvider()).dbHelper.getDataManipulator();
        List<String> tables = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ?", new String[] {"table"})) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        for (String name : new String[] {AddressTable.Address.TABLE_NAME, CityTable.City.TABLE_NAME,
                PatientTable.Patient.TABLE_NAME, PathLabsTable.PathLabs.TABLE_NAME}) {
            assertTrue(name + " in " + tables, tables.contains(name));
        }
    }

    @Test
    public void thePatientsTheServerListedAreKeptOnTheDeviceAndShownWhenNothingChangedSince() {
        synchronized (Program.backend().state) {
            Program.backend().state.numberByToken.put("patients-session", "9876543210");
        }
        PreferenceHelper.addString("AUTHTOKEN", "patients-session");
        Intent managePatients = new Intent(RuntimeEnvironment.getApplication(), ManagePatientActivity.class);
        Activity first = Program.run(managePatients, Duration.ofSeconds(1), 0);
        assertTrue(Program.texts(first).toString(), Program.texts(first).contains("Asha Verma"));
        first.finish();

        Activity again = Program.run(managePatients, Duration.ofSeconds(1), 0);

        assertTrue(Program.backend().received().stream().anyMatch(r -> r.path.equals("/v2/patients")
                && "2026-12-01 10:00:00".equals(r.query.get("updatedAt"))));
        assertTrue(Program.texts(again).toString(), Program.texts(again).contains("Asha Verma"));
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.rv_manage_patient)).getAdapter().getItemCount());
    }

    @Test
    public void theLabsTheServerListsAreKeptOnTheDeviceAndListedWhenNoneChanged() {
        // The intent of the prescription notes screen's Next (AddNotesActivity)
        Intent selectLabs = new Intent(RuntimeEnvironment.getApplication(), SelectLabsActivity.class)
                .putExtra(Commons.BUNDLE_DAIGNSOTIC_IMAGE_SELECTION, true).putExtra(Commons.BUNDLE_PACKAGE_MARKETPLACE_SELECTION, true)
                .putExtra("test:not:selected", "Yes").putExtra("show:footer", "Yes");
        Activity first = Program.run(selectLabs, Duration.ofSeconds(1), 0);
        assertTrue(Program.texts(first).toString(), Program.texts(first).contains("City Diagnostics"));
        first.finish();

        Activity again = Program.run(selectLabs, Duration.ofSeconds(1), 0);

        assertTrue(Program.backend().received().stream().anyMatch(r -> r.path.equals("/v2/pathlab-marketplaces")
                && "2026-12-01 09:00:00".equals(r.query.get("updateTime"))));
        List<String> texts = Program.texts(again);
        assertTrue(texts.toString(), texts.contains("City Diagnostics") && texts.contains("Sunrise Path Labs"));
    }
}
