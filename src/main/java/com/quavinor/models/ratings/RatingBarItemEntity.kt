package com.quavinor.models.ratings

/**
 * One bar of the rating distribution: its title, the share it fills and the colours of the filled
 * and the empty part.
 */
data class RatingBarItemEntity constructor(
    val title: String?,
    val percent: Float,
    val percentString: String?,
    val color: String?,
    val defColor: String?
)
