/*
 * Builds and posts a system notification from a push payload, or hands it to the scheduler when
 * its scheduled date is still ahead. NotificationParser calls it with the schedule check off for
 * payloads that are already due, so a payload is not passed back and forth between the two. The
 * notification id comes from the uuid, so posting the same uuid again replaces the earlier
 * notification.
 */
package sdk.engine.core.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import sdk.engine.core.logger.SMTLogger
import sdk.engine.core.utility.Utils

/**
 * Posts a notification from a push payload: its title and body, opening its deep link (or the app)
 * on a tap.
 */
class NotificationDisplayer(private val resourceProvider: ResourceProvider) {

    /**
     * With checkSchedule, a payload scheduled for later is handed to the scheduler instead of
     * being shown. Returns true when a notification was posted.
     */
    fun handleNotification(context: Context, payload: String, sourceType: Int, checkSchedule: Boolean = true): Boolean {
        val model = NotificationParser().parse(payload, sourceType) ?: return false
        if (checkSchedule && model.scheduledDate != null) {
            // A scheduled date that fails to parse counts as not later, so the notification is
            // shown now.
            val later = try {
                Utils.parseDate(model.scheduledDate).after(Utils.getCurrentDate())
            } catch (e: Exception) {
                false
            }
            if (later) {
                // The raw payload goes to the scheduler. The method returns false because nothing
                // has been posted yet.
                NotificationParser().handleScheduledNotifications(context, arrayListOf(payload), sourceType, false)
                return false
            }
        }
        val manager = NotificationManagerCompat.from(context)
        // Channels exist only from Android 8.0 on. Creating a channel with an id that already
        // exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(resourceProvider.channelId, "Notifications", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // A deep link is limited to this app's package. Without one, the app's launch intent is
        // used, or an empty Intent if the app has no launcher entry.
        val open = model.deeplink?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)).setPackage(context.packageName) }
            ?: context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent()
        // The pending intent's request code is notificationId, so each uuid gets its own.
        // FLAG_UPDATE_CURRENT replaces the extras of an earlier intent with the same code.
        val notification = NotificationCompat.Builder(context, resourceProvider.channelId)
            .setSmallIcon(resourceProvider.smallIcon(context))
            .setContentTitle(model.title)
            .setContentText(model.body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(model.body))
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntent.getActivity(
                    context, model.notificationId, open,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
            .build()
        // A SecurityException from notify is logged, and the method reports that nothing was
        // posted.
        return try {
            manager.notify(model.notificationId, notification)
            true
        } catch (e: SecurityException) {
            SMTLogger.error("NotificationDisplayer", "notification permission missing: ${e.message}")
            false
        }
    }
}
