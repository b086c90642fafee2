package com.quavinor.savingscart.model

import com.quavinor.base.BaseResponse

/**
 * The answer of the bulk-replace endpoint: how many items were swapped.
 */
class ResUpdateCart : BaseResponse<ResUpdateCart>() {
    var data: ReplaceResult? = null

    class ReplaceResult {
        var replacedCount: Int? = null
    }
}
