package com.quavinor.savingscart.model

import com.quavinor.otc.model.DamImages

/**
 * A medicine of the cart as the savings cart shows it; BrandAlternative is the cheaper one
 * offered in its place.
 */
open class OrginalItem {
    var productId: Int? = null
    var name: String? = null
    var manufacturer: String? = null
    var measurementUnit: String? = null
    var mrpDecimal: String? = null
    var salePrice: String? = null
    var quantity: Int? = null
    var btnText: String? = null
    var damImages: List<DamImages>? = null
    var placeHolder: Int = 0
    var isGradedDiscountApplicable: Boolean? = null
}
