package com.quavinor.models.lpcardmodel

import com.quavinor.base.BaseResponse

/**
 * Answer of the loyalty card call: the card to show.
 */
class LPCardModel(var data: LPCardData?) : BaseResponse<LPCardModel>()
