package sdk.engine.core.notification

import sdk.engine.core.notification.models.NotificationModel

/**
 * Turns push payloads into models.
 */
class NotificationRepository {
    /**
     * Null when the payload is not JSON or has no "trid".
     */
    fun parseNotification(payload: String, sourceType: Int): NotificationModel? =
        NotificationModel.fromPayload(payload, sourceType)
}
