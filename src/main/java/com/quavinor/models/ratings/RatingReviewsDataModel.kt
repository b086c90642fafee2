/*
 * Models a review response whose optional ReviewData holds a maximum rating, an AllRatings title
 * and value summary, and a list of individual review items.
 */
package com.quavinor.models.ratings

import com.quavinor.base.BaseResponse

data class RatingReviewsDataModel constructor(val data: ReviewData?) : BaseResponse<RatingReviewsDataModel>() {

    data class ReviewData constructor(val maxRating: Int?,
                                      val allRatings: AllRatings?,
                                      val response: List<ReviewItemData>?
    )

    data class AllRatings constructor(
            val title: String?,
            val value: Int?
    )

    /**
     * Every field is nullable, so readers must handle a missing name, score, review or posted
     * value.
     */
    data class ReviewItemData constructor(val customerName: String?,
                                          val score: Int?,
                                          val review: String?,
                                          val posted: String?)

}
