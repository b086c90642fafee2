package com.quavinor.savingscart.model

/**
 * One row of the savings cart: the cart's item, its alternative and what the swap saves.
 * isSelected is the user's choice to swap.
 */
class SavingsCart {
    var cartItemId: Int? = null
    var orginalItem: OrginalItem? = null
    var brandAlternative: BrandAlternative? = null
    var itemLevelSaving: String? = null
    var isSelected: Boolean = false
}
