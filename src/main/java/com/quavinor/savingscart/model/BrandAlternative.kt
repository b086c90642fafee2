package com.quavinor.savingscart.model

/**
 * The cheaper medicine with the same salt that the savings cart offers for an item of the cart.
 */
class BrandAlternative : OrginalItem()
