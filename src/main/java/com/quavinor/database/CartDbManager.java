package com.quavinor.database;

import com.quavinor.database.room.AppDatabase;
import com.quavinor.database.room.daos.UnAuthorizedCartDao;
import com.quavinor.models.GenericItemModel;
import com.quavinor.otc.model.CartData;
import com.quavinor.utils.SingleTonCart;

import java.util.ArrayList;

/**
 * The cart of a user who is not logged in, kept in the Room table un_authorised_cart_data. A
 * custom medicine has no product id, so its row is found by name; every other row by product id.
 * It is a single shared instance.
 */
public class CartDbManager {

    /**
     * avl_qty marker of a custom medicine's row, which UnAuthorizedCartDao's quantity without custom
     * medicines leaves out.
     */
    private static final String CUSTOM_MEDICINE_AVL_QTY = "9999";

    private static CartDbManager theSingleton = null;

    /**
     * Creates the shared instance on the first call; every later call returns that same object.
     */
    public static CartDbManager getInstance() {
        if (theSingleton == null) {
            theSingleton = new CartDbManager();
        }
        return theSingleton;
    }

    private UnAuthorizedCartDao getDao() {
        return AppDatabase.getDatabase().unAuthorizedCartDao();
    }

    /**
     * Every row, in the order the items were added. A negative limit reads all rows.
     */
    public ArrayList<CartData> getCartDataFromDb() {
        return new ArrayList<>(getDao().getDataViaPagination(-1, 0));
    }

    public CartData getProductFromDb(GenericItemModel genericItemModel) {
        if (genericItemModel.isCustomMedicine()) {
            return getDao().getCartDataByProductName(genericItemModel.getName());
        }
        return getDao().getCartDataByProductId(String.valueOf(genericItemModel.getProductId()));
    }

    /**
     * Adds the item's row; a custom medicine's row is marked as such.
     */
    public void insertCartIntoDb(CartData cartData, GenericItemModel genericItemModel) {
        if (genericItemModel != null && genericItemModel.isCustomMedicine()) {
            cartData.setAvlQty(CUSTOM_MEDICINE_AVL_QTY);
        }
        getDao().insert(cartData);
    }

    /**
     * Returns the number of rows updated, 0 when the item is not in the local cart.
     */
    public int updateItemInLocalCart(GenericItemModel genericItemModel, int quantity) {
        if (genericItemModel.isCustomMedicine()) {
            return getDao().updateQuantityByProductName(genericItemModel.getName(), String.valueOf(quantity));
        }
        return getDao().updateQuantityByProductId(String.valueOf(genericItemModel.getProductId()), String.valueOf(quantity));
    }

    /**
     * Returns the number of rows deleted, 0 when the item is not in the local cart.
     */
    public int deleteItemInLocalCart(GenericItemModel genericItemModel) {
        if (genericItemModel.isCustomMedicine()) {
            return getDao().deleteByProductName(genericItemModel.getName());
        }
        return getDao().deleteByProductId(String.valueOf(genericItemModel.getProductId()));
    }

    /**
     * The sum of the quantities of every row, 0 for an empty cart.
     */
    public int getCartQuantityCount() {
        return getDao().getTotalQuantity();
    }

    /**
     * Deletes every row and sets the cart count to 0; with shouldClearData the stored cart details
     * are cleared as well.
     */
    public void dropCartFromDB(boolean shouldClearData) {
        getDao().deleteCart();
        SingleTonCart.INSTANCE.resetCartCount(shouldClearData);
    }
}
