/*
 * Response body holding one nullable Data payload, typed through BaseResponse with itself.
 */
package com.quavinor.floatingcustomview.api_model

import com.quavinor.base.BaseResponse

data class VideoOnboardingApiModel(
        var data: Data? = null
) : BaseResponse<VideoOnboardingApiModel>()
