package com.quavinor.savingscart.model

import com.quavinor.base.BaseResponse

/**
 * The answer of the smart-cart endpoint.
 */
class RecommendBrandAlternativeModel : BaseResponse<RecommendBrandAlternativeModel>() {
    var data: Data? = null
}
