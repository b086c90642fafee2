/*
 * Response wrapper that keeps the raw JSON data for later parsing.
 */
package com.quavinor.otc.model

import com.google.gson.JsonElement
import com.quavinor.base.BaseResponse

class OtcPdpModel (internal val data : JsonElement) : BaseResponse<OtcPdpModel>() {

}
