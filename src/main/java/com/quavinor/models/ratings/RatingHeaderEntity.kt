package com.quavinor.models.ratings

/**
 * The summary row of a product's ratings: the average as text and as a float for the stars.
 */
data class RatingHeaderEntity constructor(
    val title: String?,
    val subTitle: String?,
    val rating: String?,
    val ratingString: String?,
    val ratingFloat: Float
)
