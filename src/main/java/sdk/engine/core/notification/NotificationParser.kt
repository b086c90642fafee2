/*
 * Parses payloads into models and sorts scheduled payloads. Expired ones are dropped, due ones are
 * shown at once through NotificationDisplayer, and future ones are stored and queued on the alarm
 * service with both the model and the raw payload. Status updates go straight to the shared
 * DatabaseHelper.
 */
package sdk.engine.core.notification

import android.content.Context
import android.content.Intent
import com.pritanor.android.notification.services.SMTAlarmService
import java.lang.ref.WeakReference
import sdk.engine.core.database.DatabaseHelper
import sdk.engine.core.logger.SMTLogger
import sdk.engine.core.notification.models.NotificationModel
import sdk.engine.core.utility.Utils

/**
 * Parses payloads and hands scheduled notifications to the alarm service.
 */
class NotificationParser {

    fun parse(payload: String, sourceType: Int): NotificationModel? =
        NotificationModel.fromPayload(payload, sourceType)

    fun updateNotificationStatus(context: Context, uuid: String, status: String) {
        // getInstance needs a live context only on its first call in the process.
        DatabaseHelper.getInstance(WeakReference(context)).updateNotificationStatus(uuid, status)
    }

    /**
     * Each payload is stored and its alarm set; one whose time has passed is shown at once, and an
     * expired or unreadable one is dropped.
     */
    fun handleScheduledNotifications(
        context: Context,
        payloads: ArrayList<String>,
        sourceType: Int,
        isFromBootReceiver: Boolean
    ) {
        val db = DatabaseHelper.getInstance(WeakReference(context))
        // One "now" serves the whole batch, so every payload is compared against the same instant.
        val now = Utils.getCurrentDate()
        for (payload in payloads) {
            val model = parse(payload, sourceType) ?: continue
            try {
                // An expiry before now skips the payload. An expiry that cannot be parsed throws,
                // and the catch below drops the payload.
                if (model.expiryDate != null && Utils.parseDate(model.expiryDate).before(now)) continue
                val scheduled = model.scheduledDate?.let { Utils.parseDate(it) }
                // No scheduled date, or one not after now, means the payload is due. It is shown
                // with the schedule check off, so it is not handed back here.
                if (scheduled == null || !scheduled.after(now)) {
                    NotificationDisplayer(ResourceProvider()).handleNotification(context, payload, sourceType, false)
                    continue
                }
            } catch (e: Exception) {
                SMTLogger.error("NotificationParser", "bad date in ${model.uuid}: ${e.message}")
                continue
            }
            // A uuid already stored and not pending is not inserted again, so its status is kept.
            // Its alarm is still queued.
            if (!db.isNotificationPresent(model.uuid, sourceType)) {
                db.insertNotification(model.uuid, payload, sourceType)
            }
            // The model travels parcelled as its JSON, so the receiver rebuilds it through
            // fromPayload.
            SMTAlarmService.enqueueWork(
                context,
                Intent()
                    .putExtra("notif_data", model)
                    .putExtra("payload", payload)
                    .putExtra("is_from_boot_reciever", isFromBootReceiver)
            )
        }
    }
}
