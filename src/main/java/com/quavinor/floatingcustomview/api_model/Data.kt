/*
 * Gson model whose annotations map snake_case JSON keys onto camelCase properties. Every field is
 * nullable and defaults to null, so a key missing from the response leaves its property null. The
 * display limit is held in maxTimesToDisplay and the target link in destinationDeeplink.
 */
package com.quavinor.floatingcustomview.api_model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("background_color") var backgroundColor: String? = null,
    @SerializedName("file_name") var fileName: String? = null,
    @SerializedName("file_type") var fileType: String? = null,
    @SerializedName("file_url") var fileUrl: String? = null,
    @SerializedName("max_times_to_display") var maxTimesToDisplay: Int? = null,
    @SerializedName("segment_id") var segmentId: Int? = null,
    @SerializedName("video_name") var videoName: String? = null,
    @SerializedName("video_url") var videoUrl: String? = null,
    @SerializedName("destination_deeplink") var destinationDeeplink: String? = null

)
