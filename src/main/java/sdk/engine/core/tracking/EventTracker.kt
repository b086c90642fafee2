package sdk.engine.core.tracking

import android.content.Context
import java.lang.ref.WeakReference
import sdk.engine.core.database.DatabaseHelper
import sdk.engine.core.notification.models.NotificationModel

/**
 * Records what happened to notifications, in the engine's store, for the next upload.
 */
class EventTracker private constructor(private val context: Context) {

    /**
     * Records the delivery of a notification.
     */
    fun trackNotification(uuid: String?, payload: String?, sourceType: Int, model: NotificationModel?) {
        DatabaseHelper.getInstance(WeakReference(context))
            .insertEvent(uuid ?: model?.uuid, sourceType, "notification_delivered", payload)
    }

    companion object {
        @Volatile
        private var instance: EventTracker? = null

        fun getInstance(context: Context): EventTracker {
            return instance ?: synchronized(this) {
                instance ?: EventTracker(context.applicationContext).also { instance = it }
            }
        }
    }
}
