/*
 * Keeps one in-memory summary of the medicine and OTC cart (counts, flags, charges) and saves it
 * as JSON in preferences under "singleton_cart". initCart has to run first: it restores the saved
 * summary or starts an empty one, and every later read or write goes through the null-safe single
 * field. setDataInSingletonCart turns a server cart response into counts and flags, calls
 * setCartCount (event plus save) and setAdditionalCharges, then saves again. addCartCountsToMap
 * copies the summary into a caller's map keyed by string resources, and getCartCount adds the
 * diagnostics cart's count to the medicine count.
 */
package com.quavinor.utils

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.quavinor.app.QuaviNor
import com.quavinor.diagnostics.model.DiagnosticsSingleTonCart
import com.quavinor.eventbus.EventBus
import com.quavinor.eventbus.events.CartCountChangedEvent
import com.quavinor.helper.PreferenceHelper
import com.quavinor.helper.web.LoyaltyPreferenceHelper
import com.quavinor.otc.model.CartModel
import com.renvovia.rxpal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object SingleTonCart {
    private val gson = Gson()
    @Volatile
    private var singleTonCartPojo: SingleTonCartPojo? = null

    /**
     * Acts only while the field is null, so a second call keeps the current cart.
     */
    fun initCart() {
        if (singleTonCartPojo == null) {
            singleTonCartPojo = SingleTonCartPojo()

            // The empty cart is installed first so callers never see null; the stored cart is
            // then loaded before initCart returns, so no later update is replaced by it.
            run {
                val cartPojo = PreferenceHelper.getString("singleton_cart")
                // A null or blank stored string gives an empty cart; anything else is parsed by
                // Gson into the stored summary.
                singleTonCartPojo = if (cartPojo.isNullOrBlank()) {
                    SingleTonCartPojo()
                } else {
                    gson.fromJson(cartPojo, SingleTonCartPojo::class.java)
                }
            }
        }
    }

    fun writeToPref() {
        // The field is read when the coroutine runs on Dispatchers.Default, not when writeToPref
        // is called, so the save holds whatever state exists at that moment.
        GlobalScope.launch(Dispatchers.Default) {
            val jsonString = gson.toJson(singleTonCartPojo)
            // Gson turns a null cart into the text "null", so this keeps a save made before
            // initCart from writing that text.
            if (jsonString != null && jsonString != "null") {
                PreferenceHelper.addString("singleton_cart", jsonString)
            }
        }
    }

    fun clearData() {
        // A fresh empty cart replaces the old one rather than null, so the null-safe setters keep
        // working after a clear.
        singleTonCartPojo = SingleTonCartPojo()
        PreferenceHelper.removeKey("singleton_cart")
    }

    fun resetCartCount(shouldClearData: Boolean) {
        // The zero count is posted and saved first; the summary is only replaced when
        // shouldClearData is true.
        setCartCount(0)
        if (shouldClearData) {
            clearData()
        }
    }

    fun setCartCount(cartCount: Int) {
        // A negative count is ignored entirely: no field change, no event and no save.
        if (cartCount >= 0) {
            singleTonCartPojo?.cartCount = cartCount
            // The event is posted even when initCart has not run and only the `?.` assignment
            // above was skipped.
            EventBus.getBusInstance().post(CartCountChangedEvent(cartCount))
            writeToPref()
        }
    }

    fun hasAllRxRequiredMedicinesHasRxAvailable(): Boolean {
        val rxMedicineCount = singleTonCartPojo?.rxMedicineItemCountInCart
        val rxAvailableCount = singleTonCartPojo?.rxAvailableMedCount
        // Compares nullable values, so a cart with no Rx items (0 == 0) counts as true, and so
        // does an uninitialised cart (null == null).
        return rxMedicineCount == rxAvailableCount
    }

    fun setDataInSingletonCart(cartModelData: CartModel.Data) {
        var medicineItemCount = 0
        var otcItemCount = 0
        var rxMedicineCount = 0
        var nonRxMedicineCount = 0
        var rxAvailableCount = 0
        var customMedicineCount = 0
        var hasRefrigeratedProduct = false
        var allItemsHavePrice = true
        var allItemsInStock = true

        val items = cartModelData.medicine?.items
        if (items != null) {
            for (item in items) {
                // Medicine products are split into Rx-required and not; every other item counts as
                // OTC here.
                if (item.isMedicineProduct) {
                    medicineItemCount++
                    if (item.isRxRequired) {
                        rxMedicineCount++
                        if (item.isRxAvailable) {
                            rxAvailableCount++
                        }
                    } else {
                        nonRxMedicineCount++
                    }

                    if (item.isCustomMedicine) {
                        customMedicineCount++
                    }

                    // Latches: once one refrigerated medicine is seen, later items cannot set the
                    // flag back to false.
                    if (!hasRefrigeratedProduct) {
                        hasRefrigeratedProduct = item.isRefrigerated
                    }
                } else {
                    otcItemCount++
                }

                // When isNewOmsLive() is true, custom medicines are left out of the price and
                // stock checks, though they were already counted above.
                if (item.isCustomMedicine && isNewOmsLive()) {
                    continue
                }
                if (!TextUtils.isEmpty(item.amountDecimal)) {
                    // A missing amount or one of 0 or less, such as "0.00" giving 0f, makes
                    // allItemsHavePrice false for the whole cart.
                    val itemPrice = item.amountDecimal.toFloat()
                    if (itemPrice <= 0) {
                        allItemsHavePrice = false
                    }
                } else {
                    allItemsHavePrice = false
                }

                // Once false, this stays false; an item without tier attributes, or whose type is
                // not 5, makes it false.
                if (allItemsInStock && item.productTierAttributes != null) {
                    allItemsInStock = item.productTierAttributes.type == 5
                } else {
                    allItemsInStock = false
                }
            }
        }

        val cartCount =
            if (isNewOmsLive()) cartModelData.itemsCount - customMedicineCount else cartModelData.itemsCount
        // setCartCount posts the event and starts a save before the fields below are filled in.
        setCartCount(cartCount)
        singleTonCartPojo?.run {
            medicineItemCountInCart = medicineItemCount
            otcItemCountInCart = otcItemCount
            this.rxMedicineItemCountInCart = rxMedicineCount
            nonRxMedicineItemCountInCart = nonRxMedicineCount
            rxAvailableMedCount = rxAvailableCount
            customMedCount = customMedicineCount
            allItemInCartHavePrice = allItemsHavePrice
            allItemsAreInStock = allItemsInStock
            this.hasRefrigeratedProduct = hasRefrigeratedProduct
            // daysToDeliver changes only when the response has EDD data; otherwise the earlier
            // value stays.
            cartModelData.eddDetails?.edd?.let {
                daysToDeliver = it.daysToDeliver
            }
        }
        // Healthcare items are added to the OTC count after the first write. Example: 2 medicines,
        // 1 non-medicine item and 3 healthcare items give otc 4 and order type "medicine+otc".
        cartModelData.healthcare?.items?.size.also { otcItemCount += it ?: 0 }
        singleTonCartPojo?.run {
            otcItemCountInCart = otcItemCount
            orderType = when {
                medicineItemCount > 0 && otcItemCount > 0 -> "medicine+otc"
                medicineItemCount > 0 -> "medicine"
                otcItemCount > 0 -> "otc"
                else -> orderType
            }
            totalMrp = cartModelData.totalDecimal
        }
        setAdditionalCharges(cartModelData)

        // Saves again so that the stored JSON includes the counts, order type and charges set
        // after setCartCount.
        writeToPref()
    }

    fun setAdditionalCharges(cartModelData: CartModel.Data) {
        // Every charge field is written after the loop, so a value that fails toFloat is logged
        // and leaves all the charge fields as they were.
        try {
            val numOfRxImages =
                if (cartModelData.images != null && cartModelData.images.isNotEmpty()) cartModelData.images.size else 0
            var medicineCartValue = 0f
            var medicineDeliveryChargeApplied = false
            var medicineCashHandlingChargeApplied = false
            var deliveryChargeAmount: String? = null
            var walletAmountDeducted = 0f
            var additionalCharges = false
            var additionalChargeAmount: String? = null
            if (cartModelData.medicineAmountBifurcation != null && cartModelData.medicineAmountBifurcation.isNotEmpty()) {
                for (bifurcation in cartModelData.medicineAmountBifurcation) {
                    // Entries with a null or empty value are skipped; if an identifier appears
                    // twice, the last entry wins.
                    if (bifurcation.value != null && bifurcation.value.isNotEmpty()) {
                        // identifier tells which charge the bifurcation entry holds
                        when (bifurcation.identifier) {
                            8 -> walletAmountDeducted =
                                bifurcation.value.toFloat()
                            3 -> medicineCashHandlingChargeApplied =
                                bifurcation.value.toFloat() > 0
                            1 -> medicineCartValue =
                                bifurcation.value.toFloat()
                            7 -> {
                                medicineDeliveryChargeApplied =
                                    bifurcation.value.toFloat() > 0
                                // The raw string is kept next to the boolean so the exact amount
                                // can be reported.
                                deliveryChargeAmount = bifurcation.value
                            }
                            15 -> {
                                additionalCharges = true
                                additionalChargeAmount = bifurcation.value
                            }
                        }
                    }
                }
            }

            singleTonCartPojo?.run {
                this.numOfRxPerfected = numOfRxImages
                this.medicineCartValue = medicineCartValue
                // The OTC value and OTC charge flags are always reset to zero and false here.
                this.otcCartValue = 0f
                this.medicineDeliveryChargeApplied = medicineDeliveryChargeApplied
                this.medicineCashHandlingChargeApplied = medicineCashHandlingChargeApplied
                otcDeliveryChargeApplied = false
                otcCashHandlingChargeApplied = false
                this.deliverChargeAmount = deliveryChargeAmount
                this.walletAmountDeducted = walletAmountDeducted
                this.additionalCharges = additionalCharges
                this.additionalChargeAmount = additionalChargeAmount
            }

        } catch (t: Throwable) {
            LogUtils.logError(t)
        }
    }

    fun addCartCountsToMap(context: Context?, map: HashMap<String?, Any?>) {
        //Fetch Cart Count Value
        if (context == null) {
            // A null context gives nothing to resolve resource keys with, so the map is left
            // unchanged.
            return
        }
        if (QuaviNor.getInstance()
                .checkSectionFlow(QuaviNor.SectionFlow.MEDICINE_AND_OTC_SECTION.value)
        ) {
            // Nothing is added when the section-flow check fails or the cart is uninitialised.
            singleTonCartPojo?.run {
                if (cartCount > 0) {
                    // Example with isNewOmsLive(): 3 medicines, 2 OTC and 1 custom give 4 products
                    // and 2 medicines; the Rx count also has the custom count taken off.
                    val customCount = if (isNewOmsLive()) customMedCount else 0
                    map[context.getString(R.string.ct_num_products)] =
                        medicineItemCountInCart + otcItemCountInCart - customCount
                    map[context.getString(R.string.ct_num_medicines)] =
                        medicineItemCountInCart - customCount
                    map[context.getString(R.string.ct_num_otc_products)] = otcItemCountInCart
                    map[context.getString(R.string.ct_num_of_rx_medicines)] =
                        rxMedicineItemCountInCart - customCount
                    map[context.getString(R.string.ct_num_rx_not_required_meds)] =
                        nonRxMedicineItemCountInCart
                    map[context.getString(R.string.ct_num_rx_available_required_meds)] =
                        rxAvailableMedCount
                    map[context.getString(R.string.ct_no_of_custom_product)] = customMedCount
                    map[context.getString(R.string.ct_total_mrp)] = totalMrp
                    map[context.getString(R.string.ct_amount_payable)] = amountPayable
                    map[context.getString(R.string.ct_order_type)] = orderType
                    map[context.getString(R.string.ct_num_rx_images_prefetched)] = numOfRxPerfected
                    map[context.getString(R.string.ct_med_cart_value)] = medicineCartValue
                    map[context.getString(R.string.ct_otc_cart_value)] = otcCartValue
                    map[context.getString(R.string.ct_total_cart_value)] = totalMrp
                    map[context.getString(R.string.ct_delivery_charges_applied)] =
                        medicineDeliveryChargeApplied
                    map[context.getString(R.string.ct_cash_handling_charges_applied)] =
                        medicineCashHandlingChargeApplied
                    map[context.getString(R.string.ct_otc_delivery_charges_applied)] =
                        otcDeliveryChargeApplied
                    map[context.getString(R.string.ct_otc_cash_handling_charges_applied)] =
                        otcCashHandlingChargeApplied
                    map[context.getString(R.string.ct_all_items_in_cart_have_price)] =
                        allItemInCartHavePrice
                    map[context.getString(R.string.ct_includes_loyalty_program)] =
                        LoyaltyPreferenceHelper.getLoyaltyProgramCombine() != null
                    map[context.getString(R.string.ct_delivery_charge_amount)] =
                        deliverChargeAmount
                    map[context.getString(R.string.ct_all_items_are_in_stock)] = allItemsAreInStock
                    map[context.getString(R.string.ct_has_refrigerated_product)] =
                        hasRefrigeratedProduct
                    map[context.getString(R.string.ct_wallet_amount_deducted)] =
                        walletAmountDeducted
                    map[context.getString(R.string.ct_days_to_deliver)] = daysToDeliver
                    map[context.getString(R.string.ct_additional_charges)] = additionalCharges
                    map[context.getString(R.string.ct_additional_charges_amount)] =
                        additionalChargeAmount
                } else {
                    // With no items, only the order type and the two fields below are added.
                    map[context.getString(R.string.ct_order_type)] = "medicine"
                }

                // Added for any initialised cart, whatever its count.
                map[context.getString(R.string.ct_is_marketplace_order)] = isMarketplaceOrder
                map[context.getString(R.string.ct_delivery_date_range)] = eddDisplayString
            }
        }
    }

    fun getCartCount(): Int {
        // Example: 2 diagnostics items plus 3 medicine-cart items gives 5; an uninitialised
        // medicine cart adds 0.
        return DiagnosticsSingleTonCart.getDxCartCount() + (singleTonCartPojo?.cartCount ?: 0)
    }

    // medicine cart count exclude diagnostics
    fun getMedCartCount(): Int {
        // Unlike getCartCount, the diagnostics count is not added here.
        return singleTonCartPojo?.cartCount ?: 0
    }

    val dxCartCount: Int
        get() = DiagnosticsSingleTonCart.getDxCartCount()

    fun getRxMedicineItemCountInCart(): Int {
        // Returns 0 before initCart, not null.
        return singleTonCartPojo?.rxMedicineItemCountInCart ?: 0
    }
}
