package com.quavinor.models.ratings

/**
 * One review. While isTruncated is set and truncatedText is not blank, the row shows the
 * truncated text with a "View More" link; clearing the flag shows the full text.
 */
data class RatingItemEntity constructor(
    val name: String?,
    val rating: Float,
    val time: String?,
    val text: String?,
    val truncatedText: String?,
    var isTruncated: Boolean
)
