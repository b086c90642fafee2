package com.quavinor.models.ratings

import com.quavinor.base.BaseResponse

/**
 * Response of the product rating summary request; only the status and error are read.
 */
class RatingCombinedDataModel : BaseResponse<RatingCombinedDataModel>()
