/*
 * Schedules a stored notification as an exact wall-clock alarm that broadcasts to
 * SMTScheduledPNReceiver at the model's scheduled date. Work arrives through enqueueWork as an
 * Intent carrying the model, the raw payload and the boot and snooze flags. onHandleWork resolves
 * the alarm id. If a PendingIntent already exists for that id, it cancels the old alarm and clears
 * that notification's media files and database row before building a new one. The payload and
 * snooze flag reach the receiver as extras, and the notification is tracked and push amplification
 * refreshed unless the call comes from boot restore or a snooze.
 */
package com.pritanor.android.notification.services

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.JobIntentService
import com.pritanor.android.notification.NotificationType
import com.pritanor.android.notification.SMTScheduledPNReceiver
import sdk.engine.core.database.DatabaseHelper
import sdk.engine.core.logger.SMTLogger
import sdk.engine.core.notification.models.NotificationModel
import sdk.engine.core.pushamp.PushAmpController
import sdk.engine.core.tracking.EventTracker
import sdk.engine.core.utility.Utils
import java.lang.ref.WeakReference

/**
 * Service for scheduling notifications using Alarms
 */
internal class SMTAlarmService : JobIntentService() {

    companion object {
        /**
         * Passed to JobIntentService as this service's job id; SMTScheduledNotificationService
         * uses 1002, so the two services keep separate job ids.
         */
        private val ALARM_REQUEST_CODE = 1001
        fun getRequestCode() = ALARM_REQUEST_CODE

        fun enqueueWork(context: Context, intent: Intent) {
            JobIntentService.enqueueWork(context, SMTAlarmService::class.java, getRequestCode(), intent)
        }
    }

    /**
     * Picks the alarm request code. For example, a null or "" type with notificationId 7 returns
     * the id stored for the UUID, while type "x" returns 7 unchanged.
     */
    private fun resolveNotificationId(
        notificationType: String?,
        notificationId: Int,
        notificationUUID: String
    ): Int {
        var pnId = notificationId
        // Without a reference id the id stored for the UUID is used
        notificationType?.let {
            if (it.isEmpty()) {
                pnId = DatabaseHelper.getInstance(WeakReference<Context>(this)).getNotificationId(notificationUUID)
            }
        } ?: run {
            pnId = DatabaseHelper.getInstance(WeakReference<Context>(this)).getNotificationId(notificationUUID)
        }
        return pnId
    }

    /**
     * Builds the receiver intent without extras. PendingIntent matching ignores extras, so this
     * still refers to an alarm created under the same request code with a payload attached, which
     * lets onHandleWork cancel it.
     */
    private fun createPendingIntent(pnId: Int, flag: Int): PendingIntent {
        val receiverIntent = Intent(this, SMTScheduledPNReceiver::class.java)
        return PendingIntent.getBroadcast(
            this,
            pnId,
            receiverIntent,
            flag
        )
    }

    /**
     * Loads the stored notifications that match eventTime and notifUUID and deletes their
     * downloaded files. For the two carousel types it deletes every item's localPath; for audio,
     * GIF and big-image types it deletes the single mediaPath. Other types, a null list and an
     * empty list leave the disk untouched.
     */
    private fun deleteMediaFiles(eventTime: String?, notifUUID: String?) {
        val pnList = DatabaseHelper.getInstance(WeakReference(this))
            .getNotifications(eventTime, notifUUID)
        if (pnList?.isNotEmpty() == true) {
            pnList.forEach { notifData ->
                val notificationType = notifData.notification.notificationType
                if (notificationType == NotificationType.CAROUSEL_PORTRAIT.type ||
                    notificationType == NotificationType.CAROUSEL_LANDSCAPE.type
                ) {
                    notifData.notification.carouselItems?.forEach {
                        it.localPath?.let { carouselUrl ->
                            SMTLogger.debug("CAROUSEL PATH ", carouselUrl)
                            Utils.deleteFile(carouselUrl)
                        }
                    }
                } else if (notificationType == NotificationType.AUDIO.type || notificationType == NotificationType.GIF.type || notificationType == NotificationType.BIG_IMAGE.type) {
                    notifData.notification.mediaPath?.let { carouselUrl ->
                        SMTLogger.debug("GIF_AUDIO_IMG ", carouselUrl)
                        Utils.deleteFile(carouselUrl)
                    }
                }
            }
        }
    }

    /*
     * Remove Stored Notification from Database
     */
    private fun removeStoredNotification(eventTime: String?, notifUUID: String?) {
        // A null or empty UUID deletes nothing.
        notifUUID?.let {
            if (it.isNotEmpty()) {
                DatabaseHelper.getInstance(WeakReference(applicationContext))
                    .deleteNotification(eventTime, it)
            }
        }
    }

    override fun onHandleWork(intent: Intent) {

        val TAG = SMTAlarmService::class.java.simpleName
        lateinit var notifData: NotificationModel
        lateinit var payload: String
        var isReceiverFromBoot = false
        var isSnoozedNotification = false
        try {
            // If reading an extra throws, the lateinit vars after it stay unassigned, and the
            // first read of one below throws into the outer catch, so neither scheduling nor
            // tracking happens.
            notifData = intent.getParcelableExtra("notif_data")
            payload = intent.getStringExtra("payload")
            isReceiverFromBoot = intent.getBooleanExtra("is_from_boot_reciever", false)
            isSnoozedNotification = intent.getBooleanExtra("is_notification_snoozed", false)
        } catch (e: Exception) {
            SMTLogger.error(TAG, e.message.toString())
        }

        try {

            notifData.let { notificationModel ->
                val eventTime = notificationModel.uuid
                val scheduleTime = notificationModel.scheduledDate
                val notifType = notificationModel.referenceId
                // The uuid must be non-empty and scheduledDate present, otherwise no alarm is set;
                // tracking below still runs either way.
                if (eventTime.isNotEmpty() && scheduleTime != null) {

                    val notificationId = resolveNotificationId(
                        notifType, notificationModel.notificationId, notificationModel.uuid
                    )

                    val alarmMgr = getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    // Only a positive id gets an alarm; a lookup result of 0 or less skips
                    // scheduling.
                    if (notificationId > 0) {
                        val receiverIntent = Intent(this, SMTScheduledPNReceiver::class.java)
                        receiverIntent.putExtra("notification_data", payload)
                        receiverIntent.putExtra(
                            "source_type",
                            notificationModel.sourceType
                        )
                        receiverIntent.putExtra(
                            "is_snoozed_notification",
                            isSnoozedNotification
                        )

                        // FLAG_NO_CREATE returns null instead of creating a PendingIntent, so a
                        // non-null result means an alarm intent for this id already exists from an
                        // earlier scheduling.
                        val alarmPI = if (PendingIntent.getBroadcast(
                                this,
                                notificationId,
                                Intent(this, SMTScheduledPNReceiver::class.java),
                                PendingIntent.FLAG_NO_CREATE
                            ) != null
                        ) {

                            SMTLogger.debug(
                                "SMTAlarm",
                                "CANCEL $notificationId - ${notificationModel.title}  ${notificationModel.uuid}"
                            )

                            // Cancels the earlier alarm so that only the new schedule remains for
                            // this id.
                            alarmMgr.cancel(
                                createPendingIntent(
                                    notificationId,
                                    PendingIntent.FLAG_CANCEL_CURRENT
                                )
                            )

                            deleteMediaFiles(eventTime, notifType)
                            removeStoredNotification(eventTime, notifType)

                            // FLAG_UPDATE_CURRENT keeps the PendingIntent but swaps in the new
                            // extras, so the receiver gets the current payload and snooze flag.
                            PendingIntent.getBroadcast(
                                this,
                                notificationId,
                                receiverIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT
                            )
                        } else {
                            SMTLogger.debug(
                                "SMTAlarm",
                                "CREATE $notificationId - ${notificationModel.title}  ${notificationModel.uuid}"
                            )
                            PendingIntent.getBroadcast(
                                this,
                                notificationId,
                                receiverIntent,
                                0
                            )
                        }

                        val scheduledTime = Utils.parseDate(scheduleTime)

                        // From API 23, setExactAndAllowWhileIdle fires at the exact time even in
                        // Doze; older versions use set, and RTC_WAKEUP still wakes the device.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                            SMTLogger.debug(
                                "SMTAlarm",
                                "SCHEDULE TIME [$scheduledTime] - [${scheduledTime.time}]"
                            )

                            alarmMgr.setExactAndAllowWhileIdle(
                                AlarmManager.RTC_WAKEUP,
                                scheduledTime.time,
                                alarmPI
                            )

                        } else {
                            alarmMgr.set(
                                AlarmManager.RTC_WAKEUP, scheduledTime.time,
                                alarmPI
                            )
                        }
                    }
                }

                /*
                    * Add tracking only if the notifications are not being restored & rescheduled
                    */
                if (!isReceiverFromBoot && !isSnoozedNotification) {
                    // Tracking runs whenever the model was read, even when no alarm was set above.
                    EventTracker.getInstance(this)
                        .trackNotification(
                            notificationModel.uuid,
                            payload, notificationModel.sourceType, notificationModel
                        )
                    PushAmpController.getInstance().refreshPushAmp(this)
                }
            }

        } catch (e: Exception) {
            SMTLogger.error(TAG, e.message.toString())
        }
    }
}
