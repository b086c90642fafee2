/*
 * Immutable value pairing a float rating with its rating-and-reviews text.
 */
package com.quavinor.models.ratings

data class RatingOtcPDPEntity constructor(val ratingFloat: Float, val ratingAndReviews: String)
