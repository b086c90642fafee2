package com.quavinor.models.lpcardmodel

/**
 * The loyalty plan offered in the cart: its text and the variants (durations) to pick from.
 */
class LoyaltyPlusModel(var text: String?, var variants: List<Variant>?) {

    /**
     * One variant of the plan with its duration and prices as text; isActive is 1 for the variant
     * the user picked.
     */
    class Variant(
        var duration: String?,
        var amount: String?,
        var discountedAmount: String?,
        var discountPercentage: String?,
        var isActive: Int
    ) {
        val isSelectedVariant: Boolean
            get() = isActive == 1
    }
}
