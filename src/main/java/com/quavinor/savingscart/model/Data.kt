package com.quavinor.savingscart.model

/**
 * The savings cart: the rows and what swapping all of them saves.
 */
class Data {
    var savingsCart: ArrayList<SavingsCart>? = null
    var totalAmount: String? = null
    var totalSavings: String? = null
}
