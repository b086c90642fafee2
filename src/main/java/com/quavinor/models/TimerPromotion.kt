/*
 * Holds the content and colours of a timer promotion strip, which Gson fills using the snake_case
 * keys in @SerializedName.
 */
package com.quavinor.models

import com.google.gson.annotations.SerializedName

/**
 * Some parameters have no default, so there is no no-argument constructor and Gson builds
 * instances without running it. A missing key then leaves JVM defaults rather than the Kotlin
 * ones: segmentId becomes 0, not -1, and non-null String fields can hold null.
 */
data class TimerPromotion(
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("sub_title")
    val subTitle: String?,
    @SerializedName("offer_code")
    val offerCode: String?,
    @SerializedName("offer_end_by_minutes")
    val offerEndByMinutes: Int = 0,
    @SerializedName("offer_end_text")
    val offerEndText: String,
    @SerializedName("strip_bg_color")
    val stripBackgroundColor: String,
    @SerializedName("offer_end_bg_color")
    val offerEndStripBackgroundColor: String,
    @SerializedName("title_text_color")
    val titleTextColor: String,
    @SerializedName("sub_title_text_color")
    val subTitleTextColor: String?,
    @SerializedName("offer_end_text_color")
    val offerEndsTextColor: String,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("show_cross_button")
    val showCrossButton: Boolean? = false,
    @SerializedName("segment_id")
    val segmentId: Int = -1,
    @SerializedName("offer_end_in_millis")
    var offerEndMills: Long? = 0
)
