package com.quavinor.models.ratings

import com.quavinor.base.BaseResponse

/**
 * Response of the product rating distribution request; only the status and error are read.
 */
class RatingDistributionDataModel : BaseResponse<RatingDistributionDataModel>()
