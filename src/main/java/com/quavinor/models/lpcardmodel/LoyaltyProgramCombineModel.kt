package com.quavinor.models.lpcardmodel

/**
 * The loyalty program and variant added to the current cart, sent with the order.
 */
class LoyaltyProgramCombineModel(var pid: String?, var variantId: String?)
