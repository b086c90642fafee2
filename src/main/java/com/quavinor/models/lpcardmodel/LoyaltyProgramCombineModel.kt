package com.quavinor.models.lpcardmodel

/**
 * The loyalty plan put in the cart: its program id and the chosen variant.
 */
data class LoyaltyProgramCombineModel(
    val pid: String? = null,
    val variantId: String? = null
)
