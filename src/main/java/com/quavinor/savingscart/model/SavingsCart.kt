package com.quavinor.savingscart.model

/**
 * One row of the savings cart: the cart's item, its alternative and what the swap saves.
 * isSelected is the user's choice of the row's original item; isAlternate is true once the user
 * picked the alternative, false once they picked the original, and null before either.
 */
class SavingsCart {
    var cartItemId: Int? = null
    var orginalItem: OrginalItem? = null
    var brandAlternative: BrandAlternative? = null
    var itemLevelSaving: String? = null
    var isSelected: Boolean = false
    var isAlternate: Boolean? = null
}
