/*
 * Immutable value holding a non-null title and subtitle string.
 */
package com.quavinor.models.ratings

data class RatingOtcTopEntity constructor(val title: String, val subTitle: String)
