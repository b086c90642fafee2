package com.quavinor.models.lpcardmodel

/**
 * The loyalty plan offered in the cart: its text and the durations it can be bought for. The
 * variant whose isActive is 1 is the one selected.
 */
data class LoyaltyPlusModel(
    val text: String? = null,
    val variants: List<Variant?>? = null
) : java.io.Serializable {
    data class Variant(
        val duration: String? = null,
        val amount: String? = null,
        val discountedAmount: String? = null,
        val discountPercentage: String? = null,
        var isActive: Int? = null
    ) : java.io.Serializable {
        val isSelectedVariant: Boolean
            get() = isActive == 1
    }
}
