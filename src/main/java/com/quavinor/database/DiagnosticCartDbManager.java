package com.quavinor.database;

import com.quavinor.database.room.AppDatabase;
import com.quavinor.database.room.daos.DiagnosticCartDao;
import com.quavinor.diagnostics.model.DiagnosticsBaseModel;
import com.quavinor.diagnostics.model.DiagnosticsSingleTonCart;
import com.quavinor.diagnostics.model.database.DiagnosticCartData;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel;
import com.quavinor.eventbus.EventBus;
import com.quavinor.eventbus.events.DiagnosticCartCountChangedEvent;
import com.quavinor.helper.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The local diagnostics cart, kept in the Room table diagnostic_local_cart. A row is found by its
 * item id and item type. It is a single shared instance.
 */
public class DiagnosticCartDbManager {

    private static DiagnosticCartDbManager theSingleton = null;

    /**
     * Creates the shared instance on the first call; every later call returns that same object.
     */
    public static DiagnosticCartDbManager getInstance() {
        if (theSingleton == null) {
            theSingleton = new DiagnosticCartDbManager();
        }
        return theSingleton;
    }

    private DiagnosticCartDao getDao() {
        return AppDatabase.getDatabase().diagnosticCartDao();
    }

    /**
     * Every row of the cart. A negative limit reads all rows.
     */
    public ArrayList<DiagnosticCartData> getCartDataFromDb() {
        return new ArrayList<>(getDao().getDataViaPagination(-1, 0));
    }

    public DiagnosticCartData getCartItemFromDb(DiagnosticsBaseModel diagnosticsBaseModel) {
        return getDao().getCartDataByItemIdAndType(diagnosticsBaseModel.getItemId(), diagnosticsBaseModel.getItemType());
    }

    public DiagnosticCartData getCartItemFromDb(String itemType, int itemId) {
        return getDao().getCartDataByItemIdAndType(itemId, itemType);
    }

    /**
     * The item's row, or null when the item is not in the cart.
     */
    public DiagnosticCartData findCartItem(DiagnosticsBaseModel diagnosticsBaseModel) {
        return diagnosticsBaseModel == null ? null : getCartItemFromDb(diagnosticsBaseModel);
    }

    public int getDiagnosticCartCount() {
        return getDao().getCount();
    }

    /**
     * The sum of the item amounts, each taken once.
     */
    public int getCartTotal() {
        return getDao().getTotalCartValue();
    }

    /**
     * The sum of each item's amount times its patient count.
     */
    public int getDiagnosticTotalCartValue() {
        return getDao().getTotalCartValueWithMultiPatient();
    }

    public void insertCartIntoDb(DiagnosticCartData diagnosticCartData) {
        if (diagnosticCartData != null) {
            getDao().insert(diagnosticCartData);
            countChanged();
        }
    }

    /**
     * The booking's cart count follows the rows an item added or removed leaves, and the screens
     * that show it are told.
     */
    private void countChanged() {
        DiagnosticsSingleTonCart.INSTANCE.setCartCountDiagnostic(getDiagnosticCartCount());
        EventBus.getBusInstance().post(new DiagnosticCartCountChangedEvent(DiagnosticsSingleTonCart.INSTANCE.getCartCountDiagnostic()));
    }

    /**
     * Writes one row per item; a null list writes nothing.
     */
    public void insertCartListIntoDb(List<DiagnosticsGenericItemModel> items) {
        if (items == null) {
            return;
        }
        for (DiagnosticsGenericItemModel item : items) {
            insertCartIntoDb(item.getDiagnosticCartItem());
        }
    }

    /**
     * Returns the number of rows changed, 0 when the item is not in the cart.
     */
    public int updatePatientQtyForItemInLocalCart(int itemId, String itemType, int patientCount) {
        return getDao().updatePatientQtyForItem(itemId, itemType, patientCount);
    }

    /**
     * Returns the number of rows deleted, 0 when the item is not in the cart.
     */
    public int deleteItemInLocalCart(DiagnosticsBaseModel diagnosticsBaseModel) {
        DiagnosticCartData data = getCartItemFromDb(diagnosticsBaseModel);
        int deleted = data == null ? 0 : getDao().delete(data);
        countChanged();
        return deleted;
    }

    /**
     * Deletes the rows of the given item ids, whatever their type. An id that is not a number is
     * skipped.
     */
    public void deleteItemInLocalCart(List<String> itemIds) {
        if (itemIds == null) {
            return;
        }
        List<Long> ids = new ArrayList<>();
        for (String itemId : itemIds) {
            try {
                ids.add(Long.parseLong(itemId.trim()));
            } catch (NumberFormatException | NullPointerException e) {
                // Not an item id.
            }
        }
        getDao().deleteItemsByItemIds(ids);
        countChanged();
    }

    /**
     * Deletes every row; with shouldClearData the test details stored for the cart's next sync are
     * removed as well.
     */
    public void dropCartFromDB(boolean shouldClearData) {
        getDao().deleteCart();
        if (shouldClearData) {
            PreferenceHelper.removeKey("previous_test_details");
            PreferenceHelper.removeKey("recommendation_selection_timestamp");
        }
    }
}
