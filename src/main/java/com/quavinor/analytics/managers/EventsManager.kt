/*
 * Builds the property maps that go with analytics events by writing into a caller-supplied HashMap
 * whose keys are string resources. Together the methods cover app, attribution, login, cart, city
 * and profile state, then diagnostic item and lab details, product listing details, and
 * source-dependent fields. addSourceParams calls addCommonParams first and then may add either a
 * product mapping or a finding method. Each add method catches any Throwable and only logs it, so
 * a failure partway through leaves the map holding whatever keys were written before it. Only
 * addCommonParams strips null values, so keys added afterwards by the other methods can hold null.
 */
package com.quavinor.analytics.managers

import android.content.Context
import android.text.TextUtils
import com.quavinor.app.QuaviNor
import com.quavinor.database.DiagnosticCartDbManager
import com.quavinor.diagnostics.model.DiagnosticsBaseModel
import com.quavinor.diagnostics.model.DiagnosticsSingleTonCart
import com.quavinor.enums.ItemType
import com.quavinor.helper.PreferenceHelper
import com.quavinor.helper.ProfileHelper
import com.quavinor.helper.SelectedCityHelper
import com.quavinor.helper.SelectedLabHelper
import com.quavinor.models.GenericItemModel
import com.quavinor.models.lpcardmodel.getLPCommonAnalyticsParams
import com.quavinor.utils.Commons
import com.quavinor.utils.KotlinCleverTapSourceMapping
import com.quavinor.utils.LogUtils
import com.quavinor.utils.SingleTonCart
import com.quavinor.utils.getClientEventTimeStamp
import com.quavinor.utils.isNewOmsLive
import java.util.UUID
import com.renvovia.rxpal.R

/**
 * Open so subclasses can override getExperimentVariants. Instances hold no fields, so all shared
 * state lives in the companion object and the helper singletons these methods read.
 */
open class EventsManager {
    /**
     * The companion holds sessionId, so every instance and subclass reports the same value for as
     * long as the process lives.
     */
    companion object {
        /**
         * Identifies this run of the app in every event.
         */
        val sessionId: String = UUID.randomUUID().toString()
    }
    /**
     * Selects the analytics SDK in addSourceParams; each constant carries a fixed integer code.
     */
    enum class SdkType(val code: Int) {
        CLEVERTAP(1),
        MIXPANEL(2),
        FIREBASE(3);
    }
    /**
     * Overwrites any key the caller already set under the same resource string. With a null
     * context it adds nothing, but removeNullValues still runs and drops null entries the caller
     * put in earlier.
     */
    fun addCommonParams(context: Context?, map: HashMap<String?, Any?>) {
        try {
            if (context != null) {
                map[context.getString(R.string.ct_platform)] = "android"
                // versionName can be null, and the removeNullValues pass at the end drops it. If
                // getPackageInfo throws, the catch ends the method, so no later keys are written
                // and null removal is skipped.
                map[context.getString(R.string.ct_app_version)] =
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName
                map[context.getString(R.string.ct_session_id)] =
                    sessionId
                map[context.getString(R.string.ct_media_source)] =
                    PreferenceHelper.getString("media_source")
                map[context.getString(R.string.ct_medium)] =
                    PreferenceHelper.getString("medium")
                map[context.getString(R.string.ct_campaign)] =
                    PreferenceHelper.getString("campaign")
                map[context.getString(R.string.ct_campaign_id)] =
                    PreferenceHelper.getString("campaign_id")
                map[context.getString(R.string.ct_is_first_app_launch)] =
                    !QuaviNor.getInstance().isFirstAppLaunch
                // The user-state key is written only while an auth token is stored, so logged-out
                // users get no user-state entry at all. A profile with a delivered order always
                // takes the first branch, whatever the launch flag is.
                if (!TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {

                    val currentUserProfile = ProfileHelper.getInstance().userProfile
                    if (currentUserProfile != null && currentUserProfile.isHasDeliveredOrder) {
                        map[context.getString(R.string.ct_user_state)] =
                            context.getString(R.string.ct_old_user)
                    } else {
                        if (QuaviNor.getInstance().isFirstAppLaunch)
                            map[context.getString(R.string.ct_user_state)] =
                                context.getString(R.string.ct_new_user_second_app_launch)
                        else
                            map[context.getString(R.string.ct_user_state)] =
                                context.getString(R.string.ct_new_user_first_app_launch)
                    }
                }
                // Both pincode keys are added only when a pincode is stored. A missing detection
                // method becomes an empty string, which removeNullValues keeps because it removes
                // only null and the exact text "null".
                if (!TextUtils.isEmpty(PreferenceHelper.getString("user_selected_pincode"))) {
                    map[context.getString(R.string.ct_selected_pincode)] = if (!TextUtils.isEmpty(PreferenceHelper.getString(
                            "user_selected_pincode"))) {
                        PreferenceHelper.getString("user_selected_pincode")
                    } else ""
                    map[context.getString(R.string.ct_pincode_selection_mode)] = if(!TextUtils.isEmpty(PreferenceHelper.getString("city_detection_method"))){
                        PreferenceHelper.getString("city_detection_method")
                    }else ""
                }
                map[context.getString(R.string.ct_is_oms_enabled_user)] =
                    isNewOmsLive()
                map[context.getString(R.string.ct_is_logged_in)] =
                    !TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))
                // Uses <= 0, so a zero or negative count both report the cart as empty; a count of
                // 0 gives true and 3 gives false.
                map[context.getString(R.string.ct_is_cart_empty)] =
                    SingleTonCart.getCartCount() <= 0
                map[context.getString(R.string.ct_is_diag_cart_empty)] =
                    DiagnosticsSingleTonCart.getDxCartCount() <= 0
                map[context.getString(R.string.ct_user_reminder_state)] =
                    PreferenceHelper.getString("user_reminder_eligibility")
                // Any key these params share with entries written above replaces those entries,
                // and the assignments after this line replace any of their keys in turn.
                map.putAll(context.getLPCommonAnalyticsParams())
                // If the helper returns no city, reading name throws. The catch then ends the
                // method, so the remaining keys and the null-removal pass are skipped.
                val currentCity = SelectedCityHelper.getInstance().selectedCity
                map[context.getString(R.string.ct_selected_city)] =
                    currentCity.name
                map[context.getString(R.string.ct_is_pincode_courier)] =
                    currentCity.isCourierCity == 1
                map[context.getString(R.string.ct_is_diag_service_available)] = currentCity.isPathlab
                // Each profile flag falls back to false when no profile is loaded, so these keys
                // are always Booleans and never null.
                map[context.getString(R.string.ct_has_placed_order)] = ProfileHelper.getInstance().userProfile?.isHasPlacedOrder ?:false

                map[context.getString(R.string.ct_has_delivered_order)] = ProfileHelper.getInstance().userProfile?.isHasDeliveredOrder ?: false

                map[context.getString(R.string.ct_has_active_order)] = ProfileHelper.getInstance().userProfile?.isHasActiveOrder?:false

                map[context.getString(R.string.ct_has_subscription)] = ProfileHelper.getInstance().userProfile?.isHasSubscription?:false

                map[context.getString(R.string.ct_has_active_subscription)] = ProfileHelper.getInstance().userProfile?.isHasActiveSubscription ?: false

                map[context.getString(R.string.ct_is_priority)] = ProfileHelper.getInstance().userProfile?.isPriority ?:false

                map[context.getString(R.string.ct_is_chronic)] = ProfileHelper.getInstance().userProfile?.isChronic ?: false

                map[context.getString(R.string.ct_has_placed_diag_order)] = ProfileHelper.getInstance().userProfile?.isHasPlacedDiagnosticOrder ?:false

                map[context.getString(R.string.ct_has_diag_fulfilled_order)] = ProfileHelper.getInstance().userProfile?.isHasCompletedDiagnosticOrder ?: false

                // Written as 1 or 0 rather than a Boolean, unlike the flags above.
                map[context.getString(R.string.ct_is_express_pincode)] = if (PreferenceHelper.getBoolean("is_express_available")) 1 else 0

                map[context.getString(R.string.ct_client_event_timestamp)] = getClientEventTimeStamp()
                map[context.getString(R.string.ct_react_bundle_distribution)] = PreferenceHelper.getInt("react_bundle_distribution_version")
                map[context.getString(R.string.ct_therapy)] = PreferenceHelper.getString("therapy_key_value")

            }
            // Runs only when no exception occurred above, so values such as a null version name
            // are dropped only on a complete pass.
            removeNullValues(map)
        } catch (e: Throwable) {
            LogUtils.d(e)
        }
    }
    /**
     * Item-specific keys are written only for a non-null item. The lab, upload and cart keys below
     * are written for any non-null context. Nothing here strips nulls, so a null value stays in
     * the map.
     */
    fun addDiagnosticParams(
        context: Context?,
        map: HashMap<String?, Any?>,
        diagnosticItem: DiagnosticsBaseModel?
    ) {
        try {
            if (context != null) {
                if (diagnosticItem != null) {
                    map[context.getString(R.string.ct_item_id)] =
                        diagnosticItem.itemId
                    map[context.getString(R.string.ct_item_type)] =
                        diagnosticItem.itemType
                    map[context.getString(R.string.ct_item_name)] =
                        diagnosticItem.itemName
                    map[context.getString(R.string.ct_selected_quantity)] =
                        diagnosticItem.patientCount
                    // A null or empty selling price falls back to mrp. For example, peSellingPrice
                    // "" with mrp "500" records "500", while "450" with mrp "500" records "450".
                    map[context.getString(R.string.ct_item_price)] =
                        if (diagnosticItem.peSellingPrice.isNullOrEmpty()) diagnosticItem.mrp else diagnosticItem.peSellingPrice
                    map[context.getString(R.string.ct_is_active)] =
                        diagnosticItem.isActive
                    map[context.getString(R.string.ct_is_serviceable_at_selected_pincode)] =
                        diagnosticItem.isServiceableAtSelectedPincode
                    map[context.getString(R.string.ct_is_available)] =
                        diagnosticItem.isAvailable
                    // True only when the item is available and some lab is currently selected;
                    // availability alone is not enough.
                    map[context.getString(R.string.ct_is_available_at_selected_lab)] =
                        diagnosticItem.isAvailable && SelectedLabHelper.getInstance().selectedLab != null
                    map[context.getString(R.string.ct_discount_percentage)] =
                        diagnosticItem.discountPercent
                    // For items whose type equals ItemType.LAB's string, selection means the
                    // item's id matches the selected lab id. Any other item counts as selected
                    // when the cart database finds a matching entry.
                    map[context.getString(R.string.ct_is_selected)] =
                        if(ItemType.LAB.toString() == diagnosticItem.itemType) SelectedLabHelper.getInstance().selectedLabId == diagnosticItem.itemId else DiagnosticCartDbManager.getInstance().findCartItem(diagnosticItem)!=null
                    // A count the caller already put in the map is kept. Otherwise a null
                    // availability list counts as 0 labs, and a list of 3 entries counts as 3.
                    if (!map.containsKey(context.getString(R.string.ct_no_of_labs_available)))
                        map[context.getString(R.string.ct_no_of_labs_available)] =
                            if (diagnosticItem.availabilityList != null) diagnosticItem.availabilityList.size else 0
                }

                map[context.getString(R.string.ct_is_pwa)] =
                    Commons.showDxCartInWeb()

                map[context.getString(R.string.ct_is_multi_patient)] =
                    Commons.isMultiPatientEnabled()

                // Falls back to the lab chosen in the upload-Rx flow when no lab is selected
                // through SelectedLabHelper.
                var selectedLab = SelectedLabHelper.getInstance().selectedLab
                    ?: DiagnosticsSingleTonCart.getUploadRxFLowSelectedLab()

                // The name and id keys appear only when some lab is found, while the lab-selected
                // flag below is always written as true or false.
                if (selectedLab != null) {
                    map[context.getString(R.string.ct_lab_name)] =
                        selectedLab.itemName
                    map[context.getString(R.string.ct_lab_id)] =
                        selectedLab.itemId

                }
                map[context.getString(R.string.ct_is_lab_selected)] =
                    (selectedLab != null)

                // A null image list counts as 0, so the flag is false both for no list and for an
                // empty list.
                map[context.getString(R.string.ct_is_diagnostic_rx_uploaded)] =
                    (DiagnosticsSingleTonCart.getUploadedImages()?.size ?: 0) > 0

                // Unlike the flag above, this stays null when the image list is null, and no later
                // step removes that value.
                map[context.getString(R.string.ct_no_of_diagnostic_rx_uploaded)] =
                    DiagnosticsSingleTonCart.getUploadedImages()?.size

                // As with the lab count, a value the caller provided takes precedence over the
                // live cart count.
                if (!map.containsKey(context.getString(R.string.ct_no_of_diag_items))) {
                    map[context.getString(R.string.ct_no_of_diag_items)] =
                        DiagnosticsSingleTonCart.getDxCartCount()
                }

                map[context.getString(R.string.ct_diag_cart_total)] =
                    DiagnosticCartDbManager.getInstance().cartTotal


            }
        } catch (e: Throwable) {
            LogUtils.d(e)
        }
    }

    /**
     * Writes nothing unless both context and item are present. Note that this method takes the map
     * as its last parameter, unlike the other add methods.
     */
    fun addProductParams(
        context: Context?,
        itemModel: GenericItemModel?,
        map: HashMap<String?, Any?>
    ) {
        try {
            if (context != null && itemModel != null) {
                map[context.getString(R.string.ct_product_id)] = itemModel.productId
                map[context.getString(R.string.ct_product_name)] = itemModel.name
                map[context.getString(R.string.ct_product_type)] = itemModel.productType
                // A null tier-attributes object makes the safe call yield null, which is never
                // equal to 5, so the value is false.
                map[context.getString(R.string.ct_is_guaranteed_delivery)] =
                    itemModel.productTierAttributes?.type == 5
                map[context.getString(R.string.ct_selected_quantity)] = itemModel.quantity

                map[context.getString(R.string.ct_discount_percentage)] = itemModel.discountPercent
                map[context.getString(R.string.ct_is_prescription_available)] =
                    itemModel.isRxAvailable
                // Checks for null explicitly before reading type; the result is true only when the
                // attributes exist and type equals 4.
                map[context.getString(R.string.ct_is_short_in_supply)] =
                    itemModel.productTierAttributes != null && itemModel.productTierAttributes.type == 4
                // An empty or null cost price falls back to mrpDecimal, which may itself be null;
                // no null stripping happens in this method.
                map[context.getString(R.string.ct_price)] =
                    if (itemModel.costPrice.isNullOrEmpty()) itemModel.mrpDecimal else itemModel.costPrice
                // True for any custom medicine, or when neither price is usable. For example,
                // costPrice null with mrpDecimal "" gives true, while costPrice "" with mrpDecimal
                // "120" gives false.
                map[context.getString(R.string.ct_price_to_be_updated)] =
                    itemModel.isCustomMedicine || (TextUtils.isEmpty(itemModel.costPrice) && TextUtils.isEmpty(
                        itemModel.mrpDecimal
                    ))
                map[context.getString(R.string.ct_custom_product_flag)] = itemModel.isCustomMedicine
                map[context.getString(R.string.ct_rx_required)] = itemModel.isRxRequired

                // Same null guard as the short-supply key, with the value true only when type
                // equals 2.
                map[context.getString(R.string.ct_is_out_of_stock)] =
                    itemModel.productTierAttributes != null && itemModel.productTierAttributes.type == 2
                // Compared against true, so a missing flags object or a null flag both give false.
                map[context.getString(R.string.ct_has_variants)] =
                    itemModel.productAvailabilityFlags?.isShowVariantsInBottomSheet == true
                map[context.getString(R.string.ct_is_flip_available)] =
                    itemModel.productSubstitutionAttributes?.count?:0 > 0

                // Missing attributes or missing text both become an empty string, never null.
                map[context.getString(R.string.ct_medicine_status)] =
                    itemModel.productTierAttributes?.availabilityStatusText ?: ""

                // Both sponsored keys use 1 and 0 rather than Booleans.
                map[context.getString(R.string.ct_is_sponsored)] = if (itemModel.isSponsored) 1 else 0

                map[context.getString(R.string.ct_show_sponsored_tag)] = if (itemModel.showSponsoredTag()) 1 else 0

                map[context.getString(R.string.ct_listing_id)] = itemModel.listingId

                // A missing ad id or vendor id becomes the literal text "MISSING", so these keys
                // are always present with a non-null value.
                map[context.getString(R.string.ct_ad_id)] = itemModel.adId ?: "MISSING"

                map[context.getString(R.string.ct_ad_vendor_id)] = itemModel.adVendorId ?: "MISSING"

                // True only for a minimum quantity above 1: a value of 2 gives true and a value of
                // 1 gives false.
                map[context.getString(R.string.moq_flag)] = itemModel.minQuantity.toInt() > 1
            }
        } catch (e: Throwable) {
            // Keys written before the failure stay in the map, so the caller may send a partial
            // set.
            LogUtils.d(e)
        }
    }

    // Drops entries whose value is null or the text "null".
    fun removeNullValues(map: HashMap<String?, Any?>) {
        // Removes entries through the iterator, because deleting from the map directly while
        // looping over entries would throw ConcurrentModificationException.
        val keys: MutableIterator<Map.Entry<String?, Any?>> = map.entries.iterator()
        while (keys.hasNext()) {
            val entry = keys.next()
            // The text check is an exact, case-sensitive equals: "null" is removed, while "NULL"
            // and "" are kept.
            if (entry.value == null || entry.value == "null") {
                keys.remove()
            }
        }
    }

    /**
     * Builds a new array on every call. Each row pairs an experiment key with a second value,
     * which is read from resources for the two rows that use context and is null for every other
     * row.
     */
    open fun getExperimentVariants(context: Context):Array<Array<String?>> {
        val abTests = arrayOf(
            arrayOf("recommendation_unit_variant_on_cart", null),
            arrayOf("medicine_unit_variant", null),
            arrayOf("cart_login_prompt_variant", null),
            arrayOf("home_product_card_variant", null),
            arrayOf("loyalty_program_type_variant", context.getString(R.string.ab_exp_loyalty_card)),
            arrayOf("nux_doctor_consultation_variant", context.getString(R.string.upload_rx_revamp)),
            arrayOf("apply_coupon_strip_text_variant", null),
            arrayOf("otc_display_type_variant", null),
            arrayOf("savings_in_checkout_variant", null),
            arrayOf("cart_add_medicines_old_user_experiment", null),
            arrayOf("image_carousal_on_pdp_experiment", null),
            arrayOf("cart_recommendations_price_type_variant", null),
            arrayOf("cart_view_details_variant", null),
            arrayOf("cart_address_unit_position_variant", null),
            arrayOf("cart_show_manufacturer_variant", null),
            arrayOf("cart_rx_icon_variant", null),
            arrayOf("medicine_pdp_frequently_bought_variant", null),
            arrayOf("order_medicine_rx_card_variant", null),
            arrayOf("hide_recent_search_on_recommended_medicine_count", null),
            arrayOf("order_list_price_variant", null),
            arrayOf("typeahead_previously_bought_ui_variant", null),
            arrayOf("ab_pi_webview", null),
            arrayOf("ab_native_display_login", null),
            arrayOf("ab_delivery_option_default_selection", null),
            arrayOf("ab_delivery_option_sub_text", null),
            arrayOf("medicine_unit_variant_v2", null),
            arrayOf("ab_fast_delivery", null),
            arrayOf("ab_link_and_pay", null),
            arrayOf("ab_diag_pdp_select_cta", null),
            arrayOf("ab_new_login", null),
            arrayOf("ab_flip_brand_alternate_text", null),
            arrayOf("is_view_all_previously_browsed_and_view_similar_enabled", null),
            arrayOf("recommendation_bottomsheet_on_cart_variant", null),
            arrayOf("ab_save_for_later",null),
            arrayOf("ab_nimble_checkout_new_user",null),
            arrayOf("ab_login_options",null),
            arrayOf("ab_otc_home_columns",null),
            arrayOf("ab_truecaller_login_type", null),
            arrayOf("ab_previously_browsed_pdp", null),
            arrayOf("ab_previously_browsed_cart", null),
            arrayOf("ab_healthcare_extra_off_strip", null),
            arrayOf("ab_show_hms_products_pdp", null),
            arrayOf("ab_oms_null_search_cards", null),
            arrayOf("ab_home_tiles_variant", null),
            arrayOf("ab_past_orders_entry_point", null),
            arrayOf("ab_home_search_bar", null),
            arrayOf("fbt_on_search", null),
            arrayOf("ab_quick_checkout_home_header", null),
            arrayOf("ab_dx_pwa", null),
            arrayOf("ab_flip_variants_view", null),
            arrayOf("flip_bottom_sheet_variant",null),
            arrayOf("ab_last_minute_buys_image", null),
            arrayOf("ab_scroll_type_on_fbt_pdp",null),
            arrayOf("fbt_on_previously_bought", null),
            arrayOf("whatsapp_fab", null),
            arrayOf("ab_home_search_animation", null),
            arrayOf("ab_home_wallet_variant", null),
            arrayOf("ab_order_medicine_variant", null),
            arrayOf("ab_lp_experience_variant", null),
            arrayOf("ab_lp_experience_variant_recently_expired", null),
            arrayOf("ab_lp_banner_experience_variant", null),
            arrayOf("ab_filters_on_srp", null),
            arrayOf("ab_ads_on_pdp", null),
            arrayOf("ab_ads_on_med_pdp", null),
            arrayOf("ab_new_gcd_variant", null),
            arrayOf("ab_dx_search_results_variant", null),
            arrayOf("ab_medicine_details_variant", null),
            arrayOf("ab_book_test_on_prescription", null),
            arrayOf("ab_webview_delivery_preference", null),
            arrayOf("ab_new_category_reco_medicine_pdp", null),
            arrayOf("ab_otc_category_recommendation", null),
            arrayOf("ab_customers_who_viewed_on_pdp", null),
            arrayOf("ab_savings_cart_authorized", null),
            arrayOf("ab_savings_cart_unauthorized", null),
            arrayOf("ab_shop_by_categories_personalisation", null),
            arrayOf("ab_home_offers_for_you", null),
            arrayOf("ab_rtr_home", null),
            arrayOf("ab_show_past_items_delivered", null),
            arrayOf("show_timer_for_express_delivery", null),
            arrayOf("ab_view_all_categories", null),
            arrayOf("ab_auto_apply_display_coupon",null),
            arrayOf("ab_spm_home_sequence", null),
            arrayOf("ab_cross_sell", null),
            arrayOf("ab_cross_sell_variants", null),
            arrayOf("ab_order_medicine_qcu_variant", null),
            arrayOf("ab_next_slot_pdp", null),
            arrayOf("ab_dx_pdp_in_react", null),
            arrayOf("ab_upload_rx_entry_point", null),
            arrayOf("ab_dx_reco_med_pdp", null),
            arrayOf("ab_dx_reco_otc_pdp",null),
            arrayOf("ab_dx_reco_med_pdp_ui_variant",null),
            arrayOf("ab_dx_collection_in_react",null),
            arrayOf("ab_pdp_cta_net_price", null),
            arrayOf("ab_cross_sell_variants",null),
            arrayOf("ab_past_items_variant",null),
            arrayOf("ab_cart_webview", null),
            arrayOf("ab_dx_assit_pharma_typeahead", null),
            arrayOf("ab_dx_fbt_upsell_pdp", null),
            arrayOf("ab_dx_mov_milestones", null),
            arrayOf("ab_rn_dx_pdp_variant", null),
            arrayOf("ab_should_show_blue_gradient_on_home", null),
            arrayOf("ab_home_signup_offer", null),
            arrayOf("ab_signup_offer", null),
            arrayOf("ab_home_wallet_nudge", null),
            arrayOf("ab_generic_variant", null),
            arrayOf("ab_new_srp_variant", null),
            arrayOf("ab_dx_listing_variant", null),
            arrayOf("ab_upload_rx_ooc_login_required", null),
            arrayOf("ab_wallet_nudge_on_dx_home", null),
            arrayOf("ab_show_coachmark", null),
            arrayOf("ab_surprise_coupon_config", null),
            arrayOf("ab_dx_offers_pdp", null),
            arrayOf("ab_generic_branding_v0_config", null),
            arrayOf("ab_dx_assistance_firebase_config", null),
            arrayOf("ab_multipatient_bottomsheet", null),
            arrayOf("ab_rn_book_test", null),
            arrayOf("ab_fbt_medicine_otc_pdp", null),
            arrayOf("ab_ota_show_release", null),
            arrayOf("ab_discovery_widget_variant",null),
            arrayOf("ab_dx_express_slot",null),
            arrayOf("ab_flip_auto_atc",null),
            arrayOf("ab_rn_medicine_type_ahead_page",null),
            arrayOf("ab_fbt_continue_browsing_enable",null),
            arrayOf("ab_plus_dx_combined_checkout_new", null),
            arrayOf("ab_generics_edd_and_faster_tag",null),
            arrayOf("ab_plus_discovery_home_page", null),
            arrayOf("ab_rn_account_page", null),
            arrayOf("ab_show_rn_order_tracker", null),
            arrayOf("ab_otc_details_variant", null),
            arrayOf("ab_dx_pdp_cart_cta", null),
            arrayOf("ab_offer_listing_react_page", null),
            arrayOf("ab_rn_dx_search_variant", null)
        )
        // Subclasses that override this method replace the whole list rather than adding to it.
        return abTests
    }

    /**
     * Returns the same map it was given, after addCommonParams has filled it. By operator
     * precedence, the test passes for a non-null source that contains "p_" anywhere in it or
     * equals the add-to-cart string, and also for "c_placed_order". Any other source gets only the
     * common params.
     */
    fun addSourceParams(context: Context?, map: HashMap<String?, Any?>, source: String?, sdkType: SdkType):HashMap<String?, Any?> {
        addCommonParams(context, map)
        // Traced cases: "p_your_cart" gets the product mapping and returns early, "p_search" gets
        // the finding method, and "home" or a null source gets neither key.
        if (source != null && (source.contains("p_") || source == context?.getString(R.string.c_add_to_cart)) || source == "c_placed_order") {
            // Checkout pages get the product mapping instead of the finding method
            when(source){
                "p_payment_method", "p_delivery_preference", "p_your_cart", "p_address_list", "p_order_placed", "c_placed_order"->{
                    // With a null context the key is null, which HashMap accepts as an ordinary
                    // key.
                    map[context?.getString(R.string.ct_product_mapping)] = KotlinCleverTapSourceMapping
                        .productMapping
                    return map
                }
            }
            // Reached for the add-to-cart source and for any "p_" source not listed above, so a
            // source gets either a finding method or a product mapping, never both.
            map[context?.getString(R.string.ct_finding_method)] =
                Commons.addFindingMethodParams(context)
        }
        return map
    }

    /**
     * Returns a new map with exactly two entries. Its non-null parameter and value types mean
     * nothing needs null stripping, and no common params are added.
     */
    fun buildLoginParams(loginType: String, selectedSource: String, context: Context):HashMap<String, Any>{
        val properties = HashMap<String, Any>()
        properties[context.getString(R.string.key_type)] = loginType
        properties[context.getString(R.string.selected_source)] = selectedSource
        return properties
    }

    /**
     * Like buildLoginParams, this returns a new two-entry map: the new-user flag, which is always
     * true, and the selected source.
     */
    fun buildNewUserParams(selectedSource: String, context: Context): HashMap<String, Any> {
        val properties = HashMap<String, Any>()
        properties[context.getString(R.string.key_new_user)] = true
        properties[context.getString(R.string.selected_source)] = selectedSource
        return properties
    }

}
