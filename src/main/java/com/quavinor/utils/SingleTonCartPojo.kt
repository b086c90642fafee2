/*
 * Holds cart summary state as plain mutable properties with no logic of its own; counts start at
 * zero, flags at false and the text fields at null.
 */
package com.quavinor.utils

class SingleTonCartPojo {
    var cartCount = 0
    var hasRefrigeratedProduct = false
    var allItemsAreInStock = false
    var allItemInCartHavePrice = false
    var eddDisplayString: String? = null
    /**
     * Money values here are kept as nullable strings, so any arithmetic on them must parse them
     * first.
     */
    var totalMrp: String? = null
    var amountPayable: String? = null
    var deliverChargeAmount: String? = null
    var additionalChargeAmount: String? = null
    var additionalCharges = false
    var orderType: String? = null
    var customMedCount = 0
    var rxAvailableMedCount = 0
    var medicineItemCountInCart = 0
    var otcItemCountInCart = 0
    var rxMedicineItemCountInCart = 0

    var nonRxMedicineItemCountInCart = 0

    var medicineDeliveryChargeApplied = false
    var otcDeliveryChargeApplied = false
    var medicineCashHandlingChargeApplied = false
    var otcCashHandlingChargeApplied = false
    var isMarketplaceOrder = false

    /**
     * These five are nullable but start at zero, so readers must handle both null and zero.
     */
    var numOfRxPerfected: Int? = 0
    var medicineCartValue: Float? = 0f
    var otcCartValue: Float? = 0f
    var daysToDeliver: Int? = 0
    var walletAmountDeducted: Float? = 0f
}
