package com.quavinor.models.lpcardmodel

import com.quavinor.base.BaseResponse

/**
 * Response of the loyalty card request; data is null when the user has no card.
 */
class LPCardModel : BaseResponse<LPCardModel>() {
    var data: LPCardData? = null
}
