/*
 * Builds analytics payloads for product, cart, city and diagnostics actions and hands them to the
 * CleverTap, Firebase and Singular managers or to the application object's analytic-event hook.
 * Most event methods follow one pattern: reuse the caller's extras map or create one, write the
 * source and, when both ranks are non-negative, the rank keys, add event-specific keys, then send.
 * A map supplied by the caller is modified in place, so keys written by one method remain for the
 * next call that receives the same map. Each event method catches Throwable and only logs it, so
 * an analytics failure never reaches the caller.
 */
package com.quavinor.analytics.helpers;

import android.content.Context;
import android.text.TextUtils;

import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.analytics.managers.FirebaseEventManager;
import com.quavinor.analytics.managers.SingularSdkManager;
import com.quavinor.app.QuaviNor;
import com.quavinor.helper.ProfileHelper;
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.models.GenericItemModel;
import com.quavinor.utils.Commons;
import com.quavinor.utils.CommonsKtKt;
import com.quavinor.utils.LogUtils;
import com.renvovia.rxpal.R;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

public class ActionEventHelper {
    public static ActionEventHelper actionEventHelper;
    public String categoryId;

    /**
     * Creates the shared instance lazily on the first call and returns that same object
     * afterwards, so every caller shares its categoryId.
     */
    public static ActionEventHelper getInstance() {
        if (actionEventHelper == null) {
            actionEventHelper = new ActionEventHelper();
        }

        return actionEventHelper;
    }

    public void triggerJustAddToCartButtonClickEvent(Context context, String source, boolean flipOptionsEnabled, HashMap extras, GenericItemModel genericItemModel, int productRank, int totalProductsLoaded) {
        try {
            if (extras == null) {
                extras = new HashMap();
            }

            // Source is written after the null check so it lands in whichever map is sent; a
            // source key the caller already put is overwritten.
            extras.put(context.getString(R.string.ct_source), source);

            if (flipOptionsEnabled)
                extras.put(context.getString(R.string.ct_destination), context.getString(R.string.p_product_flip_options));
            else
                extras.put(context.getString(R.string.ct_destination), context.getString(R.string.p_quantity_selector));

            // Rank keys are written only as a pair: rank 4 with total -1 sends neither, while rank
            // 0 with total 20 sends both, because 0 passes the greater-than -1 test.
            if (productRank > -1 && totalProductsLoaded > -1) {
                extras.put(context.getString(R.string.ct_product_rank), productRank);
                extras.put(context.getString(R.string.ct_total_products_loaded), totalProductsLoaded);
            }

            CleverTapManager.getInstance().makeCleverTapEvent(extras, context.getString(R.string.l_cart_button), genericItemModel);
        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }

    public void triggerRxRequiredClickEvent(Context context, String source) {
        try {
            HashMap extras = new HashMap();
            extras.put(context.getString(R.string.ct_source), source);
            CleverTapManager.getInstance().makeCleverTapEvent(extras, context.getString(R.string.i_rx_required));
        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }

    /**
     * Stores the id on the shared instance, so the last value set replaces any earlier one for all
     * callers.
     */
    public void setCategoryData(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Always logs a quantity change, and also logs an add-to-cart when the item had no quantity
     * before (0 or less). For example, previous 0 and new 1 sends both events; previous 2 and new
     * 3 sends only the quantity event.
     */
    public void decideAndTriggerAddOrUpdateCartItemEvent(
            Context context,
            String source,
            HashMap extras,
            GenericItemModel genericItemModel,
            int previousItemQuantity,
            int productRank,
            int totalProductsLoaded
    ) {
        try {
            // When extras is non-null, this same map first receives the quantity keys and the
            // dosage property pair here and then carries them into the add-to-cart payload.
            // Because triggerQuantitySelectedEvent catches its own errors, a failure there does
            // not stop the add-to-cart event.
            triggerQuantitySelectedEvent(context, source, extras, genericItemModel, previousItemQuantity, productRank, totalProductsLoaded);

            if (previousItemQuantity <= 0)
                addToCartCleverTapEvent(context, source, extras, genericItemModel, productRank, totalProductsLoaded);
        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }

    /**
     * Sends one payload to both CleverTap and Firebase under the add-to-cart name, then a separate
     * Singular event and Firebase add_to_cart event built from the item alone.
     */
    public final void addToCartCleverTapEvent(Context context, String source, HashMap extras, GenericItemModel genericItemModel, int productRank, int totalProductsLoaded) {
        try {
            if (extras == null) {
                extras = new HashMap();
            }
            extras.put(context.getString(R.string.ct_source), source);

            // Rank is sent when known. totalProductsLoaded is sent only when it is also known.
            if (productRank > -1) {
                extras.put(context.getString(R.string.ct_product_rank), productRank);
                if (totalProductsLoaded > -1)
                    extras.put(context.getString(R.string.ct_total_products_loaded), totalProductsLoaded);
                extras.put(context.getString(R.string.ct_item_rank), productRank);
            }
            // Item id, savings, quantity and the search intent and click ids from Commons are read
            // at send time, so they reflect the state when the add happens.
            extras.put(context.getString(R.string.ct_ecommerce_item_id), genericItemModel.getItemId());
            extras.put(context.getString(R.string.ct_brand_options_savings_percentage), genericItemModel.getSavingOverOriginalProduct());
            extras.put(context.getString(R.string.ct_quantity_selected), genericItemModel.getQuantity());
            extras.put(context.getString(R.string.ct_intent_id), Commons.getSearchIntentID());
            extras.put(context.getString(R.string.ct_click_id), Commons.getSearchClickID());

            // Placed after the first source write so that an item whose rich card has a non-empty
            // title overrides the caller's source with the rich-card value.
            if(genericItemModel.getRichCard() != null && !TextUtils.isEmpty(genericItemModel.getRichCard().getTitle()))
                extras.put(context.getString(R.string.ct_source), context.getString(R.string.srp_rich_card));

            // A null value leaves this key out entirely instead of sending null.
            if(genericItemModel.getIsVaccinationAdded() != null){
                extras.put("isVaccinationAdded", genericItemModel.getIsVaccinationAdded());
            }

            // If getDosageInfo() returns null, the dosage recommendation is left out and the
            // CleverTap, Firebase and Singular events are still sent.
            if(CommonsKtKt.isNewQtySelectorEnabled() && genericItemModel.getDosageInfo() != null){
                JSONObject obj = new JSONObject();
                obj.put(context.getString(R.string.ct_pack_qty), genericItemModel.getDosageInfo().getPackQuantityValue());
                obj.put(context.getString(R.string.ct_qty), genericItemModel.getDosageInfo().getMonthlyDosage());
                // Months is fixed at 1, matching the monthly dosage put under the qty key.
                obj.put(context.getString(R.string.ct_months), 1);
                obj.put(context.getString(R.string.ct_pack_form), genericItemModel.getDosageInfo().getPackformName());
                extras.put(context.getString(R.string.ct_dosage_reco), obj);
            }

            // All three sends run in sequence inside one try; if the CleverTap call throws, the
            // Firebase and Singular events for this add are skipped.
            CleverTapManager.getInstance().makeCleverTapEvent(extras, context.getString(R.string.c_add_to_cart), genericItemModel);
            FirebaseEventManager.getInstance().makeFirebaseEvent(extras, context.getString(R.string.c_add_to_cart), genericItemModel, context);
            triggerSingularAddToCartEvent(context, genericItemModel);
        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }

    /**
     * Reports the change from quantityInCart to the item's current quantity, so the model must
     * already hold the new quantity when this is called; for example, 1 in cart with the model at
     * 2 logs previous 1 and new 2.
     */
    public void triggerQuantitySelectedEvent(Context context, String source, HashMap extras, GenericItemModel genericItemModel, int quantityInCart, int productRank, int totalProductsLoaded) {
        try {
            if (extras == null) {
                extras = new HashMap();
            }
            extras.put(context.getString(R.string.ct_source), source);
            if (productRank > -1 && totalProductsLoaded > -1) {
                extras.put(context.getString(R.string.ct_product_rank), productRank);
                extras.put(context.getString(R.string.ct_total_products_loaded), totalProductsLoaded);
            }
            extras.put(context.getString(R.string.ct_previous_quantity_selected), quantityInCart);
            extras.put(context.getString(R.string.ct_new_quantity_selected), genericItemModel.getQuantity());

            // If getDosageInfo() returns null, the dosage recommendation is left out and the event
            // is still sent.
            if(CommonsKtKt.isNewQtySelectorEnabled() && genericItemModel.getDosageInfo() != null){
                // Unlike the add-to-cart event, the dosage object goes under a property name and
                // value pair instead of its own key.
                extras.put(context.getString(R.string.ct_property_name), "dosage_recommendation");
                JSONObject obj = new JSONObject();
                obj.put(context.getString(R.string.ct_pack_qty), genericItemModel.getDosageInfo().getPackQuantityValue());
                obj.put(context.getString(R.string.ct_qty), genericItemModel.getDosageInfo().getMonthlyDosage());
                obj.put(context.getString(R.string.ct_months), 1);
                obj.put(context.getString(R.string.ct_pack_form), genericItemModel.getDosageInfo().getPackformName());
                extras.put("property_value", obj);
            }

            CleverTapManager.getInstance().makeCleverTapEvent(extras, context.getString(R.string.i_select_quantity), genericItemModel);
        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }

    /**
     * Shares the source and paired-rank payload shape with notifyMeEvent; only the event name
     * differs.
     */
    public void removeCartItemEvent(Context context, String source, HashMap extras, GenericItemModel genericItemModel, int quantityInCart, int productRank, int totalProductsLoaded) {
        try {
            if (extras == null) {
                extras = new HashMap();
            }
            extras.put(context.getString(R.string.ct_source), source);
            if (productRank > -1 && totalProductsLoaded > -1) {
                extras.put(context.getString(R.string.ct_product_rank), productRank);
                extras.put(context.getString(R.string.ct_total_products_loaded), totalProductsLoaded);
            }
            CleverTapManager.getInstance().makeCleverTapEvent(extras, context.getString(R.string.i_item_delete), genericItemModel);
        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }


    public void notifyMeEvent(Context context, String source, HashMap extras, GenericItemModel genericItemModel, int productRank, int totalProductsLoaded) {
        try {
            if (extras == null) {
                extras = new HashMap();
            }
            extras.put(context.getString(R.string.ct_source), source);
            if (productRank > -1 && totalProductsLoaded > -1) {
                extras.put(context.getString(R.string.ct_product_rank), productRank);
                extras.put(context.getString(R.string.ct_total_products_loaded), totalProductsLoaded);
            }
            CleverTapManager.getInstance().makeCleverTapEvent(extras, context.getString(R.string.i_notify_me), genericItemModel);
        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }


    /**
     * Destination is always the flip-options value, the same one
     * triggerJustAddToCartButtonClickEvent sends when flip options are enabled.
     */
    public void selectAvailablePackEvent(Context context, String source, HashMap extras, GenericItemModel genericItemModel, int productRank, int totalProductsLoaded) {
        try {
            if (extras == null) {
                extras = new HashMap();
            }
            extras.put(context.getString(R.string.ct_source), source);
            extras.put(context.getString(R.string.ct_destination), context.getString(R.string.p_product_flip_options));
            if (productRank > -1 && totalProductsLoaded > -1) {
                extras.put(context.getString(R.string.ct_product_rank), productRank);
                extras.put(context.getString(R.string.ct_total_products_loaded), totalProductsLoaded);
            }
            CleverTapManager.getInstance().makeCleverTapEvent(extras, context.getString(R.string.l_select_pack), genericItemModel);
        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }

    public void changeCityEvent(Context context, String source, HashMap extras, GenericItemModel genericItemModel) {
        try {
            if (extras == null) {
                extras = new HashMap();
            }
            extras.put(context.getString(R.string.ct_source), source);
            // Picks the CleverTap overload by whether an item is present, so a city change with no
            // item is still sent through the overload that takes none.
            if (genericItemModel != null)
                CleverTapManager.getInstance().makeCleverTapEvent(extras, context.getString(R.string.i_change_city), genericItemModel);
            else
                CleverTapManager.getInstance().makeCleverTapEvent(extras, context.getString(R.string.i_change_city));
        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }

    public void triggerItemClickEvent(Context context, String source, String destination, HashMap extras, GenericItemModel genericItemModel, int productRank, int totalProductsLoaded) {
        try {
            if (extras == null) {
                extras = new HashMap();
            }
            extras.put(context.getString(R.string.ct_source), source);
            extras.put(context.getString(R.string.ct_destination), destination);
            if (productRank > -1 && totalProductsLoaded > -1) {
                extras.put(context.getString(R.string.ct_product_rank), productRank);
                extras.put(context.getString(R.string.ct_total_products_loaded), totalProductsLoaded);


                // Each rank value is sent twice, under both the product and the result key names,
                // so both key sets receive the same numbers.
                extras.put(context.getString(R.string.ct_result_rank), productRank);
                extras.put(context.getString(R.string.ct_total_results), totalProductsLoaded);

            }
            CleverTapManager.getInstance().makeCleverTapEvent(extras, context.getString(R.string.l_product_card), genericItemModel);
        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }

    /**
     * Besides the Singular add-to-cart call, sends a Firebase add_to_cart event whose price and
     * value are computed from the item's price and quantity.
     */
    public final void triggerSingularAddToCartEvent(Context context, GenericItemModel item) {
        try {
            // getSelectedCity() is dereferenced directly; if this throws, the error is logged and
            // neither the Singular nor the Firebase event is sent.
            String cityName = SelectedCityHelper.getInstance().getSelectedCity().getName();
            HashMap appsFlyerEventData = new HashMap();
            appsFlyerEventData.put(context.getString(R.string.af_price), !TextUtils.isEmpty(item.getCostPrice()) ? item.getCostPrice() : item.getMrpDecimal());
            appsFlyerEventData.put(context.getString(R.string.af_content_type), context.getString(R.string.product));

            appsFlyerEventData.put(context.getString(R.string.af_currency), context.getString(R.string.af_inr));
            appsFlyerEventData.put(context.getString(R.string.af_content_id), String.valueOf(item.getProductId()));
            appsFlyerEventData.put(context.getString(R.string.af_brand), item.getManufacturer());
            appsFlyerEventData.put(context.getString(R.string.af_vertical), item.getAppsFlyerProductType());
            appsFlyerEventData.put(context.getString(R.string.af_product_name), item.getName());
            appsFlyerEventData.put(context.getString(R.string.af_city), !TextUtils.isEmpty(cityName) ? cityName.toLowerCase() : cityName);
            appsFlyerEventData.put(context.getString(R.string.quantity), item.getQuantity());

            appsFlyerEventData.put(context.getString(R.string.af_google_business_vertical), context.getString(R.string.retail));

            // SINGULAR TRACKING FOR ADD TO CART EVENT
            SingularSdkManager.getInstance().setAddToCartSingularEvent(context, item, cityName, context.getString(R.string.sng_add_to_cart));

            // Firebase add-to-cart event
            HashMap firebaseEventData = new HashMap();
            firebaseEventData.put("currency", context.getString(R.string.af_inr));
            firebaseEventData.put(context.getString(R.string.fb_google_business_vertical), context.getString(R.string.retail));
            // Cost price is preferred; the MRP string is the fallback when cost price is null or
            // empty.
            String value = !TextUtils.isEmpty(item.getCostPrice()) ? item.getCostPrice() : item.getMrpDecimal();

            double parsedValue = CommonsKtKt.parseSafeDouble(value);

            // Rounds quantity times unit price to two decimals, e.g. 3 x 49.5 = 148.5 becomes
            // "148.50" and then 148.5. Locale.ENGLISH keeps a dot separator so Double.parseDouble
            // can read it back; with a comma-decimal default locale the parse would throw.
            String newValue = String.format(Locale.ENGLISH, "%.2f", item.getQuantity() * parsedValue);

            firebaseEventData.put("price", parsedValue);
            firebaseEventData.put("value", Double.parseDouble(newValue));
            firebaseEventData.put("quantity", item.getQuantity());
            firebaseEventData.put("group_id", item.getConsumerBrandId());
            firebaseEventData.put("item_id", item.getProductId());
            firebaseEventData.put("item_name", item.getName());
            firebaseEventData.put("item_category", item.getAppsFlyerProductType());
            firebaseEventData.put("item_category2", item.getTherapy());


            FirebaseEventManager.getInstance().makeFirebaseEvent(firebaseEventData, "add_to_cart", item, context);
        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }

    /**
     * Tags diagnostics events with a fixed content type, the screen name, the ProfileHelper
     * isNoFirstOrder flag as user type and the city, then forwards them through the application
     * object's analytic-event hook.
     */
    public void triggerDiagnosticsAppAnalyticEvent(Context mContext, String screenName, String eventName, HashMap extras) {
        try {
            String cityName = SelectedCityHelper.getInstance().getSelectedCity().getName();


            if (extras == null) {
                extras = new HashMap();
            }
            extras.put(mContext.getString(R.string.af_content_type), "diagnostics");
            extras.put(mContext.getString(R.string.af_screen), screenName);
            extras.put(mContext.getString(R.string.af_user_type), ProfileHelper.getInstance().isNoFirstOrder());
            // Only a non-empty city name is lowercased; null or empty is passed through unchanged,
            // which also avoids calling toLowerCase on null.
            extras.put(mContext.getString(R.string.af_city), !TextUtils.isEmpty(cityName) ? cityName.toLowerCase() : cityName);
            QuaviNor.instance.setAppAnalyticEvent(0, eventName, extras);

        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }

}
