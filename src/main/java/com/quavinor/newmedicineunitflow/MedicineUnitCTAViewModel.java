/*
 * Runs the cart actions behind the medicine and generic unit call-to-action buttons: add or
 * update, quantity change on the cart page, delete, replace with a substitute, notify-me sign-up
 * and loading substitute lists. Each of these methods returns a fresh MediatorLiveData, fed by
 * per-call sources (item result, error, local-cart flag), that delivers CombinedModel values. Each
 * cart method picks its path by whether the "AUTHTOKEN" preference is non-empty: a Retrofit call
 * through PeRetrofitService, or a write to the local cart through CartDbManager. A successful
 * server change also adjusts SingleTonCart's count. Both paths push a cart snapshot to React
 * Native and post EventBus events for other screens. Loading substitutes also publishes the
 * next-page link through the shared nextPageUrl LiveData.
 */
package com.quavinor.newmedicineunitflow;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.gson.Gson;
import com.quavinor.app.QuaviNor;
import com.quavinor.database.CartDbManager;
import com.quavinor.eventbus.EventBus;
import com.quavinor.eventbus.events.CartItemAddedEvent;
import com.quavinor.eventbus.events.CartItemRemovedEvent;
import com.quavinor.eventbus.events.CartItemUpdatedEvent;
import com.quavinor.eventbus.events.CartModifiedEventForCartPage;
import com.quavinor.eventbus.events.NotifyMeEvent;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.ReactNativeHelperKt;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.login.view.EnterPhoneNoActivity;
import com.quavinor.models.AddToCartModel;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.MedicineUnitDetailModel;
import com.quavinor.models.WhatsAppOptInModel;
import com.quavinor.neworderflow.cart.service.repository.CartRepository;
import com.quavinor.utils.BrowsingHistoryObject;
import com.quavinor.utils.Commons;
import com.quavinor.utils.CommonsKtKt;
import com.quavinor.utils.LogUtils;
import com.quavinor.utils.SingleTonCart;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import retrofit2.Call;

/*
  Doc: Viewmodel for Medicine unit CTA And Generic Unit CTA
*/
public class MedicineUnitCTAViewModel extends AndroidViewModel {

    /**
     * Holds the pagination link parsed from the response headers of the latest substitute-list
     * request. It is shared across calls on this ViewModel, so a later request overwrites it. It
     * is exposed both directly and through getNextPageUrl.
     */
    public final MutableLiveData<String> nextPageUrl
            = new MutableLiveData<>();

    public MedicineUnitCTAViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Adds a product to the cart or changes its quantity. The item's current quantity decides
     * which: above zero means it is already in the cart, so its itemId is used. The item model is
     * mutated in place on success, so callers holding the same instance see the new quantity and
     * itemId.
     */
    public LiveData<CombinedModel> addOrUpdateCartItem(GenericItemModel genericItemModel, int quantity) {
        // Each call gets its own mediator and sources, so an observer only sees the outcome of
        // this one request, never that of an earlier call.
        MediatorLiveData<CombinedModel> combinedModel = new MediatorLiveData<>();
        final MutableLiveData<GenericItemModel> medicineCartItemMutableLiveData = new MutableLiveData<>();
        final MutableLiveData<PeErrorModel> errorLiveData = new MutableLiveData<>();
        final MutableLiveData<Boolean> isAddedToUnauthorizedCartLiveData = new MutableLiveData<>();
        // Each source wraps its single value in a new CombinedModel, so an emission carries
        // exactly one of: the item, the error, or the local-cart flag.
        combinedModel.addSource(medicineCartItemMutableLiveData, cart -> {
            CombinedModel model = new CombinedModel<>();
            model.setResponse(cart);
            combinedModel.setValue(model);
        });

        combinedModel.addSource(errorLiveData, errorModel -> {
            CombinedModel model = new CombinedModel<>();
            model.setErrorModel(errorModel);
            combinedModel.setValue(model);
        });

        combinedModel.addSource(isAddedToUnauthorizedCartLiveData, added -> {
            CombinedModel model = new CombinedModel<>();
            model.setItemAddedToUnauthorizedCart(added);
            combinedModel.setValue(model);
        });

        // A stored auth token sends the change to the server. With no token (the "logged out" case
        // in getItemsInLocalCart), only the local database cart is touched.
        if (!TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {
            PeRetrofitCallback callback = new PeRetrofitCallback<>(getApplication(),
                    new PeRetrofitCallback.PeListener<AddToCartModel>() {
                        @Override
                        public void onResponse(Call call, AddToCartModel response) {
                            if (response != null && response.getData() != null) {
                                // oldQty must be read before setQuantity below overwrites it. It
                                // decides whether this was an update, and it is subtracted when
                                // the cart count is recomputed.
                                final int oldQty = genericItemModel.getQuantity();
                                boolean update = false;
                                if (oldQty > 0) {
                                    update = true;
                                }
                                // A requested quantity of zero clears the itemId to 0 rather than
                                // keeping the server's id. A positive quantity stores the id
                                // returned in the response.
                                genericItemModel.setItemId(quantity > 0 ? response.getData().getItemId().intValue() : 0);
                                genericItemModel.setQuantity(quantity);
                                medicineCartItemMutableLiveData.setValue(genericItemModel);
                                postAddToCartActions(update, genericItemModel);
                                SingleTonCart singleTonCart = SingleTonCart.INSTANCE;
                                // The shared cart count is adjusted unless the product id is -1
                                // while CommonsKtKt.isNewOmsLive() is true. Either condition alone
                                // is enough to adjust it.
                                if (genericItemModel.getProductId() != -1 || !CommonsKtKt.isNewOmsLive()) {
                                    if (update) {
                                        // For example, with a medicine cart count of 5, an old
                                        // quantity of 2 and a new quantity of 3, the count becomes
                                        // 5 - 2 + 3 = 6. A fresh add of 3 to the same count gives
                                        // 8.
                                        singleTonCart.setCartCount(singleTonCart.getMedCartCount() - oldQty + quantity);
                                    } else {
                                        singleTonCart.setCartCount(singleTonCart.getMedCartCount() + quantity);
                                    }
                                }
                                // This runs after the count update because the React Native
                                // payload reads SingleTonCart's counts. Emitting earlier would
                                // send the stale total.
                                emitCartItemChangedEvent(genericItemModel);
                                if (update) {
                                    EventBus.getBusInstance().post(new CartItemUpdatedEvent(genericItemModel));
                                } else {
                                    EventBus.getBusInstance().post(new CartItemAddedEvent(genericItemModel));
                                }
                                EventBus.getBusInstance().post(new CartModifiedEventForCartPage(true));
                            }
                        }

                        @Override
                        public void onResponseHeaders(Map headers) {
                        }

                        @Override
                        public void onFailure(Call call, PeErrorModel errorModel) {
                            // Only the error source fires on failure. The item is left unchanged,
                            // and no count change or event happens.
                            errorLiveData.setValue(errorModel);
                        }
                    });
            Map<String, String> map = new HashMap<>();
            int isVaccinationAdded=0;
            if(genericItemModel.getIsVaccinationAdded()!=null){
                isVaccinationAdded=genericItemModel.getIsVaccinationAdded();
            }
            // An item already in the cart is updated with a PUT keyed by its itemId. Otherwise a
            // POST sends the product's identity so the server can create the line.
            // isVaccinationAdded defaults to 0 when the model holds null.
            if (genericItemModel.getQuantity() > 0) {
                map.put("quantity", String.valueOf(quantity));
                map.put("responseType", String.valueOf(0));
                map.put("isVaccinationAdded",String.valueOf(isVaccinationAdded));
                PeRetrofitService.getPeApiService().putAddOrUpdateCart(genericItemModel.getItemId(), map).enqueue(callback);
            } else {
                map.put("productId", String.valueOf(genericItemModel.getProductId()));
                map.put("productType", String.valueOf(genericItemModel.getProductType()));
                map.put("productName", String.valueOf(genericItemModel.getName()));
                map.put("quantity", String.valueOf(quantity));
                map.put("isVaccinationAdded",String.valueOf(isVaccinationAdded));
                PeRetrofitService.getPeApiService().postAddOrUpdateCart(map).enqueue(callback);
            }
        } else {
            // Perform local db operation
            if (genericItemModel.getQuantity() > 0) {
                // The local update only counts as done when at least one row changed. With zero
                // rows, the returned LiveData emits nothing and no events are posted.
                int updatedCount = CartDbManager.getInstance().updateItemInLocalCart(genericItemModel, quantity);
                if (updatedCount > 0) {
                    genericItemModel.setQuantity(quantity);
                    medicineCartItemMutableLiveData.setValue(genericItemModel);
                    emitCartItemChangedEvent(genericItemModel);
                    EventBus.getBusInstance().post(new CartItemUpdatedEvent(genericItemModel));
                    EventBus.getBusInstance().post(new CartModifiedEventForCartPage(true));
                }
            } else {
                // The local insert reports through the boolean local-cart flag, not the item
                // source. The shared cart count is left untouched on this path.
                CartDbManager.getInstance().insertCartIntoDb(genericItemModel.getUnauthorizedCartItem(quantity),genericItemModel);
                genericItemModel.setQuantity(quantity);
                isAddedToUnauthorizedCartLiveData.setValue(true);
                // new Handler() binds to the calling thread's Looper. The post-add tasks therefore
                // run after the current message finishes, after the events below have been posted.
                // Calling this method from a thread without a Looper would throw here.
                new Handler().post(() -> postAddToCartActions(false, genericItemModel));
                emitCartItemChangedEvent(genericItemModel);
                EventBus.getBusInstance().post(new CartItemAddedEvent(genericItemModel));
                EventBus.getBusInstance().post(new CartModifiedEventForCartPage(true));
            }
        }
        return combinedModel;
    }

    /**
     * This method will emit the event to react native to notify when cart get modified
     *
     * @param medicineCartItem Object of added/updated item which we'll emit to react native
     */
    private void emitCartItemChangedEvent(GenericItemModel medicineCartItem) {
        // Any exception while building or sending the payload is logged and swallowed, so a React
        // Native failure never breaks the cart flow that called it.
        try {
            ReactInstanceManager mReactInstanceManager = QuaviNor.instance.getReactInstanceManager();
            if (mReactInstanceManager != null) {
                ReactContext reactContext = mReactInstanceManager.getCurrentReactContext();
                if (reactContext != null) {
                    // Only product id, quantity, item id and name are copied into a fresh model,
                    // so the JSON sent to React Native holds just these fields plus the counts
                    // added below.
                    GenericItemModel model = new GenericItemModel();
                    model.setProductId(medicineCartItem.getProductId());
                    model.setQuantity(medicineCartItem.getQuantity());
                    model.setItemId(medicineCartItem.getItemId());
                    model.setName(medicineCartItem.getName());
                    JSONObject jsonObject = ReactNativeHelperKt.getJsonObject(model);
                    if (jsonObject != null) {
                        // If getJsonObject returns null, the count fields are skipped.
                        // String.valueOf then sends the text "null" as the event payload.
                        jsonObject.put(QuaviNor.instance.getString(R.string.cart_count), SingleTonCart.INSTANCE.getCartCount());
                        // getItemsInLocalCart returns null when a token is stored or the local
                        // cart is empty. Putting null into an org.json JSONObject removes the key,
                        // so the field is then absent.
                        jsonObject.put(QuaviNor.instance.getString(R.string.cart_items_in_dB), getItemsInLocalCart());
                        jsonObject.put("medicineCartCount", SingleTonCart.INSTANCE.getMedCartCount());
                        jsonObject.put("cartsLastUpdatedDateRange", Commons.getCartLastUpdatedDateDifferenceFromCurrentData());
                    }
                    // React Native listeners receive the payload as a serialized string under
                    // "event_cart_updated_payload", not as a structured map.
                    reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("event_cart_updated_payload", String.valueOf(jsonObject));
                }
            }
        } catch (Exception exception) {
            LogUtils.logError(exception);
        }
    }

    /**
     * This method will fetch unauthorized cart items and pass it to react-native
     *
     * @return Cart items in serialized Json
     */
    private String getItemsInLocalCart() {
        // Local cart rows are only relevant when no token is stored, because a signed-in cart
        // lives on the server.
        if (TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {
            //logged out
            ArrayList cartItems = CartDbManager.getInstance().getCartDataFromDb();
            if (cartItems != null && cartItems.size() > 0) {
                return new Gson().toJson(cartItems);
            }
        }
        return null;
    }

    /**
     * To perform tasks after adding product to cart
     *
     * @param isUpdate        True if item already exists in cart
     * @param genericItemModel The product
     */
    private void postAddToCartActions(boolean isUpdate, GenericItemModel genericItemModel) {
        // Only fresh additions reset search session ids and remove the product from browsing
        // history. Quantity updates skip both.
        if (!isUpdate) {
            Commons.resetSearchSessionIds();
            BrowsingHistoryObject.INSTANCE.removeFromBrowsed(genericItemModel);
        }
    }

    /**
     * Changes the quantity of an item already in the cart from the cart page or cart drawer.
     * Unlike addOrUpdateCartItem, the server path emits the server's returned item, while the
     * local path emits no item at all.
     */
    public LiveData<CombinedModel> updateItemInCartPage(GenericItemModel genericItemModel,
                                                        int quantity,
                                                        boolean fromCartDrawer) {
        MediatorLiveData<CombinedModel> combinedModel = new MediatorLiveData<>();
        final MutableLiveData<GenericItemModel> medicineCartItemMutableLiveData = new MutableLiveData<>();
        final MutableLiveData<PeErrorModel> errorLiveData = new MutableLiveData<>();
        combinedModel.addSource(medicineCartItemMutableLiveData, cart -> {
            CombinedModel model = new CombinedModel<>();
            model.setResponse(cart);
            combinedModel.setValue(model);
        });

        combinedModel.addSource(errorLiveData, errorModel -> {
            CombinedModel model = new CombinedModel<>();
            model.setErrorModel(errorModel);
            combinedModel.setValue(model);
        });

        if (!TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {
            // Hit Server and update item quantity in cart
            PeRetrofitCallback callback = new PeRetrofitCallback<>(getApplication(),
                    new PeRetrofitCallback.PeListener<GenericItemModel>() {
                        @Override
                        public void onResponse(Call call, GenericItemModel response) {
                            if (response != null) {
                                medicineCartItemMutableLiveData.setValue(response);
                                SingleTonCart singleTonCart = SingleTonCart.INSTANCE;
                                if (genericItemModel.getProductId() != -1 || !CommonsKtKt.isNewOmsLive()) {
                                    // The model's quantity is still the old value here, because
                                    // setQuantity comes on the next line. For example, a count of
                                    // 4 with the quantity changing from 1 to 3 becomes 4 - 1 + 3 =
                                    // 6.
                                    singleTonCart.setCartCount(singleTonCart.getMedCartCount() - genericItemModel.getQuantity() + quantity);
                                }
                                genericItemModel.setQuantity(quantity);
                                emitCartItemChangedEvent(genericItemModel);
                                EventBus.getBusInstance().post(new CartItemUpdatedEvent(genericItemModel));
                                // The false flag separates cart-page edits from the add, delete
                                // and replace paths, which post this event with true.
                                EventBus.getBusInstance().post(new CartModifiedEventForCartPage(false));
                            }
                        }

                        @Override
                        public void onResponseHeaders(Map headers) {
                        }

                        @Override
                        public void onFailure(Call call, PeErrorModel errorModel) {
                            errorLiveData.setValue(errorModel);
                        }
                    });
            Map<String, String> map = new HashMap<>();
            map.put("quantity", String.valueOf(quantity));
            map.put("responseType", String.valueOf(0));
            // Called for its effect on map, using fromCartDrawer. Its return value is not used.
            CartRepository.appendNecessaryQueryParamsForCartResponse(map, fromCartDrawer);
            PeRetrofitService.getPeApiService().putUpdateQuantity(genericItemModel.getItemId(), map).enqueue(callback);
        } else {
            // Update Local Db
            int updatedCount = CartDbManager.getInstance().updateItemInLocalCart(genericItemModel, quantity);
            if (updatedCount > 0) {
                genericItemModel.setQuantity(quantity);
                emitCartItemChangedEvent(genericItemModel);
                EventBus.getBusInstance().post(new CartItemUpdatedEvent(genericItemModel));
                EventBus.getBusInstance().post(new CartModifiedEventForCartPage(false));
            }
        }
        return combinedModel;
    }

    /**
     * Removes an item from the cart given its model. On success the model is left with itemId 0
     * and quantity 0, the same state as an item that was never added.
     */
    public LiveData<CombinedModel> deleteCartItem(GenericItemModel genericItemModel) {
        MediatorLiveData<CombinedModel> combinedModel = new MediatorLiveData<>();
        final MutableLiveData<GenericItemModel> medicineCartItemMutableLiveData = new MutableLiveData<>();
        final MutableLiveData<PeErrorModel> errorLiveData = new MutableLiveData<>();
        combinedModel.addSource(medicineCartItemMutableLiveData, cart -> {
            CombinedModel model = new CombinedModel<>();
            model.setResponse(cart);
            combinedModel.setValue(model);
        });

        combinedModel.addSource(errorLiveData, errorModel -> {
            CombinedModel model = new CombinedModel<>();
            model.setErrorModel(errorModel);
            combinedModel.setValue(model);
        });

        if (!TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {
            // Hit Server an delete item from cart
            PeRetrofitCallback callback = new PeRetrofitCallback<>(getApplication(),
                    new PeRetrofitCallback.PeListener<AddToCartModel>() {
                        @Override
                        public void onResponse(Call call, AddToCartModel response) {
                            if (response != null && response.getData() != null) {
                                // The quantity is captured before it is zeroed so it can be
                                // subtracted from the shared count. For example, removing 2 from a
                                // count of 7 leaves 5.
                                int quantity = genericItemModel.getQuantity();
                                genericItemModel.setItemId(0);
                                genericItemModel.setQuantity(0);
                                medicineCartItemMutableLiveData.setValue(genericItemModel);
                                SingleTonCart singleTonCart = SingleTonCart.INSTANCE;
                                if (genericItemModel.getProductId() != -1 || !CommonsKtKt.isNewOmsLive()) {
                                    singleTonCart.setCartCount(singleTonCart.getMedCartCount() - quantity);
                                }
                                emitCartItemChangedEvent(genericItemModel);
                                EventBus.getBusInstance().post(new CartItemRemovedEvent(genericItemModel));
                                EventBus.getBusInstance().post(new CartModifiedEventForCartPage(true));
                            }
                        }

                        @Override
                        public void onResponseHeaders(Map headers) {
                        }

                        @Override
                        public void onFailure(Call call, PeErrorModel errorModel) {
                            errorLiveData.setValue(errorModel);
                        }
                    });
            // The delete is addressed by the item's cart itemId, so the model must carry the id
            // from an earlier add.
            PeRetrofitService.getPeApiService().deleteItemFromCart(genericItemModel.getItemId(), 0).enqueue(callback);
        } else {
            // Delete item from Local Db
            int updatedCount = CartDbManager.getInstance().deleteItemInLocalCart(genericItemModel);
            if (updatedCount > 0) {
                genericItemModel.setQuantity(0);
                medicineCartItemMutableLiveData.setValue(genericItemModel);
                emitCartItemChangedEvent(genericItemModel);
                EventBus.getBusInstance().post(new CartItemRemovedEvent(genericItemModel));
                EventBus.getBusInstance().post(new CartModifiedEventForCartPage(true));
            }
        }
        return combinedModel;
    }

    /**
     * Deletes an item from the cart page or drawer. The server path emits the server's response,
     * and the local path emits only the removed-from-local-cart flag.
     */
    public LiveData<CombinedModel> deleteItemInCartPage(GenericItemModel genericItemModel, boolean fromCartDrawer) {
        MutableLiveData<GenericItemModel> medicineDeletedItemMutableLiveData = new MutableLiveData<>();
        final MutableLiveData<PeErrorModel> errorLiveData = new MutableLiveData<>();
        MediatorLiveData<CombinedModel> combinedModel = new MediatorLiveData<>();
        final MutableLiveData<Boolean> isRemovedFromUnauthorizedCartLiveData = new MutableLiveData<>();

        combinedModel.addSource(medicineDeletedItemMutableLiveData, cart -> {
            CombinedModel model = new CombinedModel<>();
            model.setResponse(cart);
            combinedModel.setValue(model);
        });

        combinedModel.addSource(errorLiveData, errorModel -> {
            CombinedModel model = new CombinedModel<>();
            model.setErrorModel(errorModel);
            combinedModel.setValue(model);
        });

        combinedModel.addSource(isRemovedFromUnauthorizedCartLiveData, added -> {
            CombinedModel model = new CombinedModel<>();
            model.setItemRemovedFromUnauthorizedCart(added);
            combinedModel.setValue(model);
        });

        if (!TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {
            // Hit Server an delete item from cart
            PeRetrofitCallback callback = new PeRetrofitCallback<>(getApplication(),
                    new PeRetrofitCallback.PeListener<GenericItemModel>() {
                        @Override
                        public void onResponse(Call call, GenericItemModel response) {
                            medicineDeletedItemMutableLiveData.setValue(response);
                            // The old quantity is read before the model is zeroed, so the count
                            // drop below uses the quantity held before deletion.
                            int quantity = genericItemModel.getQuantity();
                            genericItemModel.setItemId(0);
                            genericItemModel.setQuantity(0);
                            EventBus.getBusInstance().post(new CartItemRemovedEvent(genericItemModel));
                            SingleTonCart singleTonCart = SingleTonCart.INSTANCE;
                            if (genericItemModel.getProductId() != -1 || !CommonsKtKt.isNewOmsLive()) {
                                singleTonCart.setCartCount(singleTonCart.getMedCartCount() - quantity);
                            }
                            EventBus.getBusInstance().post(new CartModifiedEventForCartPage(false));
                            emitCartItemChangedEvent(genericItemModel);
                        }

                        @Override
                        public void onResponseHeaders(Map headers) {
                        }

                        @Override
                        public void onFailure(Call call, PeErrorModel errorModel) {
                            errorLiveData.setValue(errorModel);
                        }
                    });
            // The delete URL is built by appending the itemId to OTC_CART_DELETE, followed by a
            // fixed responseType=0 query.
            String url = WebHelper.RequestUrl.OTC_CART_DELETE + genericItemModel.getItemId();
            url = url + "?responseType=0";
            // The request goes to the URL returned by
            // CartRepository.appendNecessaryQueryParamsForCartResponse for this fromCartDrawer
            // value.
            PeRetrofitService.getPeApiService().deleteItemInCartPage(CartRepository.appendNecessaryQueryParamsForCartResponse(url, fromCartDrawer)).enqueue(callback);
        } else {
            // Delete item from Local Db
            int updatedCount = CartDbManager.getInstance().deleteItemInLocalCart(genericItemModel);
            if (updatedCount > 0) {
                // The flag is set before the model is zeroed and the events are posted, so
                // observers of the returned LiveData are notified first.
                isRemovedFromUnauthorizedCartLiveData.setValue(true);
                genericItemModel.setQuantity(0);
                emitCartItemChangedEvent(genericItemModel);
                EventBus.getBusInstance().post(new CartItemRemovedEvent(genericItemModel));
                EventBus.getBusInstance().post(new CartModifiedEventForCartPage(false));
            }
        }
        return combinedModel;
    }

    /**
     * Swaps previousItemInCart for medicineForReplacement at replacementQty. The server does this
     * in one request keyed by the previous item's itemId. The local path deletes one row and
     * inserts another.
     */
    public LiveData<CombinedModel> replaceCartItem(GenericItemModel medicineForReplacement,
                                                   int replacementQty,
                                                   GenericItemModel previousItemInCart) {
        MediatorLiveData<CombinedModel> combinedModel = new MediatorLiveData<>();
        final MutableLiveData<GenericItemModel> medicineCartItemMutableLiveData = new MutableLiveData<>();
        final MutableLiveData<PeErrorModel> errorLiveData = new MutableLiveData<>();
        final MutableLiveData<Boolean> isAddedToUnauthorizedCartLiveData = new MutableLiveData<>();

        combinedModel.addSource(medicineCartItemMutableLiveData, cart -> {
            CombinedModel model = new CombinedModel<>();
            model.setResponse(cart);
            combinedModel.setValue(model);
        });

        combinedModel.addSource(errorLiveData, errorModel -> {
            CombinedModel model = new CombinedModel<>();
            model.setErrorModel(errorModel);
            combinedModel.setValue(model);
        });

        combinedModel.addSource(isAddedToUnauthorizedCartLiveData, added -> {
            CombinedModel model = new CombinedModel<>();
            model.setItemAddedToUnauthorizedCart(added);
            combinedModel.setValue(model);
        });

        if (!TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {
            PeRetrofitCallback callback = new PeRetrofitCallback<>(getApplication(),
                    new PeRetrofitCallback.PeListener<AddToCartModel>() {
                        @Override
                        public void onResponse(Call call, AddToCartModel response) {
                            if (response != null && response.getData() != null) {
                                // Both old quantities are read before any model is mutated. The
                                // replacement's own earlier quantity is removed from the count
                                // too, so it is not counted twice if it was already in the cart.
                                final int oldQty = previousItemInCart.getQuantity();
                                final int oldReplacementQty = medicineForReplacement.getQuantity();

                                previousItemInCart.setItemId(0);
                                previousItemInCart.setQuantity(0);

                                // As in addOrUpdateCartItem, a replacement quantity of zero leaves
                                // the new item with itemId 0 instead of the server's id.
                                medicineForReplacement.setItemId(replacementQty > 0 ? response.getData().getItemId().intValue() : 0);
                                medicineForReplacement.setQuantity(replacementQty);
                                medicineCartItemMutableLiveData.setValue(medicineForReplacement);

                                SingleTonCart singleTonCart = SingleTonCart.INSTANCE;
                                // For example, with a count of 5, a previous item of 2, a
                                // replacement not yet in the cart (0) and a new quantity of 3, the
                                // count becomes 5 - 2 - 0 + 3 = 6. This adjustment has no
                                // product-id or isNewOmsLive condition.
                                singleTonCart.setCartCount(singleTonCart.getMedCartCount() - oldQty - oldReplacementQty + replacementQty);
                                EventBus.getBusInstance().post(new CartItemRemovedEvent(previousItemInCart));
                                EventBus.getBusInstance().post(new CartItemAddedEvent(medicineForReplacement));
                                EventBus.getBusInstance().post(new CartModifiedEventForCartPage(true));
                                // Both models are emitted to React Native, so the removal and the
                                // addition each reach JS as their own event carrying the updated
                                // counts.
                                emitCartItemChangedEvent(previousItemInCart);
                                emitCartItemChangedEvent(medicineForReplacement);
                            }
                        }

                        @Override
                        public void onResponseHeaders(Map headers) {
                        }

                        @Override
                        public void onFailure(Call call, PeErrorModel errorModel) {
                            errorLiveData.setValue(errorModel);
                        }
                    });
            Map<String, String> map = new HashMap<>();
            map.put("productId", String.valueOf(medicineForReplacement.getProductId()));
            map.put("productType", String.valueOf(medicineForReplacement.getProductType()));
            map.put("productName", String.valueOf(medicineForReplacement.getName()));
            map.put("quantity", String.valueOf(replacementQty));
            // Only the replacement's identity and quantity are sent. The previous item is
            // identified solely by its itemId in the path.
            PeRetrofitService.getPeApiService().replaceItemInCart(previousItemInCart.getItemId(), map).enqueue(callback);
        } else {
            // Perform local db operation
            int deletedCount = CartDbManager.getInstance().deleteItemInLocalCart(previousItemInCart);
            if (deletedCount > 0) {
                previousItemInCart.setQuantity(0);
                emitCartItemChangedEvent(previousItemInCart);
                EventBus.getBusInstance().post(new CartItemRemovedEvent(previousItemInCart));
            }
            CartDbManager.getInstance().insertCartIntoDb(medicineForReplacement.getUnauthorizedCartItem(replacementQty),medicineForReplacement);
            medicineForReplacement.setQuantity(replacementQty);
            isAddedToUnauthorizedCartLiveData.setValue(true);
            emitCartItemChangedEvent(medicineForReplacement);
            EventBus.getBusInstance().post(new CartItemAddedEvent(medicineForReplacement));
            EventBus.getBusInstance().post(new CartModifiedEventForCartPage(true));
        }
        return combinedModel;
    }

    /**
     * Subscribes the product to a notify-me alert when a token is stored. Without a token it opens
     * the phone-number login screen instead. In that case no sources are attached, so the returned
     * LiveData never emits.
     */
    public LiveData<CombinedModel> notifyMe(GenericItemModel genericItemModel,
                                            String productPagePromiseUnitGenericModel,
                                            String productPageEntryPoint, String productPagesourceId) {
        MutableLiveData<GenericItemModel> medicineDeletedItemMutableLiveData = new MutableLiveData<>();
        final MutableLiveData<PeErrorModel> errorLiveData = new MutableLiveData<>();
        MediatorLiveData<CombinedModel> combinedModel = new MediatorLiveData<>();
        final MutableLiveData<String> notifyMeToastMessageMutableLiveData = new MutableLiveData<>();

        // Sources are attached only on the server path. The login branch below returns the bare
        // mediator.
        if (!TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {

            combinedModel.addSource(medicineDeletedItemMutableLiveData, cart -> {
                CombinedModel model = new CombinedModel<>();
                model.setResponse(cart);
                combinedModel.setValue(model);
            });

            combinedModel.addSource(errorLiveData, errorModel -> {
                CombinedModel model = new CombinedModel<>();
                model.setErrorModel(errorModel);
                combinedModel.setValue(model);
            });

            combinedModel.addSource(notifyMeToastMessageMutableLiveData, message -> {
                CombinedModel model = new CombinedModel<>();
                model.setNotifyMeToastMessage(message);
                combinedModel.setValue(model);
            });


            // Hit Server and subscribe to notify-me for the product
            PeRetrofitCallback callback = new PeRetrofitCallback<>(getApplication(),
                    new PeRetrofitCallback.PeListener<WhatsAppOptInModel>() {

                        @Override
                        public void onResponse(Call call, WhatsAppOptInModel response) {
                            if (response != null && response.getData() != null) {
                                notifyMeToastMessageMutableLiveData.setValue(response.getData().getSuccessText());
                                // The NotifyMeEvent is posted only when availability flags exist
                                // to clear. The item itself is emitted either way.
                                if (genericItemModel.getProductAvailabilityFlags() != null) {
                                    genericItemModel.getProductAvailabilityFlags().setNotifyMe(false);
                                    EventBus.getBusInstance().post(new NotifyMeEvent(genericItemModel));
                                }
                                medicineDeletedItemMutableLiveData.setValue(genericItemModel);
                            } else {
                                // A response without data only shows a generic toast. Neither the
                                // error source nor the item source fires, so observers receive
                                // nothing.
                                Commons.toastShort(getApplication(), getApplication().getString(R.string.label_something_went_wrong));
                            }
                        }

                        @Override
                        public void onResponseHeaders(Map headers) {
                        }

                        @Override
                        public void onFailure(Call call, PeErrorModel errorModel) {
                            errorLiveData.setValue(errorModel);
                            // The failure is shown both as an error emission and a toast with the
                            // server's message. The generic text is used when that message is
                            // empty.
                            Toast.makeText(getApplication(),
                                    !TextUtils.isEmpty(errorModel.getErrorMessage()) ? errorModel.getErrorMessage() : getApplication().getString(R.string.label_something_went_wrong),
                                    Toast.LENGTH_SHORT).show();
                        }
                    });
            // The endpoint is OTC_PRODUCT_DETAIL followed by the product id and "/notify-me".
            String url = WebHelper.RequestUrl.OTC_PRODUCT_DETAIL + genericItemModel.getProductId() + "/notify-me";
            PeRetrofitService.getPeApiService().postNotifyMe(url).enqueue(callback);
        } else {
          /*
           Open Login
            */
            try {
                // Login source details are reset before the login screen opens. Any failure while
                // starting the activity is logged rather than thrown.
                CommonsKtKt.setLoginSourceDetails("", "", "");
                Intent intent = new Intent(getApplication(), EnterPhoneNoActivity.class);
                // The activity is started from the Application context, which is not an Activity,
                // so Android requires FLAG_ACTIVITY_NEW_TASK here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplication().startActivity(intent);
            } catch (Throwable tr) {
                LogUtils.logError(tr);
            }
        }
        return combinedModel;
    }

    /**
     * Loads a page of substitutes. A non-empty url starts a fresh list: from == 0 selects brand
     * substitutes, and any other value selects similar products. Otherwise a non-empty nextPageUrl
     * loads more. If both are empty, no request is made and the returned LiveData never emits.
     */
    public LiveData<CombinedModel> getProductSubstituteList(String url, String nextPageUrl, int from) {
        MediatorLiveData<CombinedModel> combinedModel = new MediatorLiveData<>();
        final MutableLiveData<MedicineUnitDetailModel> medicineUnitDetailModelMutableLiveData = new MutableLiveData<>();
        final MutableLiveData<PeErrorModel> errorLiveData = new MutableLiveData<>();
        combinedModel.addSource(medicineUnitDetailModelMutableLiveData, response -> {
            CombinedModel model = new CombinedModel<>();
            model.setResponse(response);
            combinedModel.setValue(model);
        });

        combinedModel.addSource(errorLiveData, errorModel -> {
            CombinedModel model = new CombinedModel<>();
            model.setErrorModel(errorModel);
            combinedModel.setValue(model);
        });

        PeRetrofitCallback callback = new PeRetrofitCallback<>(getApplication(), new PeRetrofitCallback.PeListener<MedicineUnitDetailModel>() {
            @Override
            public void onResponse(Call call, MedicineUnitDetailModel medicineUnitModel) {
                medicineUnitDetailModelMutableLiveData.setValue(medicineUnitModel);
            }

            @Override
            public void onResponseHeaders(Map headers) {
                // Each header's value list is flattened with List.toString into one string per
                // name, such as "[value]", so Commons.parseHeaderForLink receives a plain String
                // map.
                Map<String, String> headerMap = new HashMap<String, String>();
                for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                    String keyName = (String) entry.getKey();
                    headerMap.put(keyName, ((List) entry.getValue()).toString());
                }
                // The qualified this is needed because the nextPageUrl parameter shadows the
                // field. Without it the code would refer to the String parameter, not the shared
                // LiveData.
                MedicineUnitCTAViewModel.this.nextPageUrl.setValue(Commons.parseHeaderForLink(headerMap));
            }

            @Override
            public void onFailure(Call call, PeErrorModel errorModel) {
                errorLiveData.setValue(errorModel);
            }
        });
        // url is checked first, so a fresh request wins over load-more when both are supplied.
        if (!TextUtils.isEmpty(url)) {
            if (from == 0) {
                PeRetrofitService.getPeApiService().getBrandSubstitutes(url).enqueue(callback);
            } else {
                PeRetrofitService.getPeApiService().getSimilarProductsSubstitutes(url).enqueue(callback);
            }
        } else if (!TextUtils.isEmpty(nextPageUrl)) {
            PeRetrofitService.getPeApiService().getProductSubstitutesLoadMore(nextPageUrl).enqueue(callback);
        }
        return combinedModel;
    }

    /**
     * Read-only view of the shared next-page link, updated by each substitute request that returns
     * headers.
     */
    public LiveData<String> getNextPageUrl() {
        return nextPageUrl;
    }

}
