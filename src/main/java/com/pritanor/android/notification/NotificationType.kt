package com.pritanor.android.notification

/**
 * The kinds of push notification, by the "type" value of their payload.
 */
enum class NotificationType(val type: String) {
    SIMPLE("simple"),
    BIG_IMAGE("image"),
    CAROUSEL_PORTRAIT("carousel_portrait"),
    CAROUSEL_LANDSCAPE("carousel_landscape"),
    AUDIO("audio"),
    GIF("gif")
}
