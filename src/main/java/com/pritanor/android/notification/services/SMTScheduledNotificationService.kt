/*
 * Shows a notification whose scheduled time has come, unless its expiry date has passed. The alarm
 * path enqueues work with the payload and source type; onHandleWork parses the payload, checks
 * expiry, displays the notification and marks its stored status "r".
 */
package com.pritanor.android.notification.services

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import sdk.engine.core.logger.SMTLogger
import sdk.engine.core.notification.NotificationDisplayer
import sdk.engine.core.notification.NotificationParser
import sdk.engine.core.notification.ResourceProvider
import sdk.engine.core.utility.Utils
import java.text.ParseException

/**
 * Service for showing scheduled PN's
 */
internal class SMTScheduledNotificationService : JobIntentService() {

    private val TAG = SMTAlarmService::class.java.simpleName

    companion object {
        private val JOB_ID = 1002
        fun getJobId() = JOB_ID

        fun enqueueWork(context: Context, intent: Intent) {
            JobIntentService.enqueueWork(
                context,
                SMTScheduledNotificationService::class.java,
                getJobId(),
                intent
            )
        }
    }

    /*
     * Check if the service should run if TTL is expired
     */
    @Throws(ParseException::class)
    private fun isTtlExpired(notifExpTime: String?): Boolean {
        // A null expiry date never expires. A notification counts as expired only when its expiry
        // is strictly earlier than now, so equal times still display.
        val currentTime = Utils.getCurrentDate()
        notifExpTime?.let {
            val expiryTime = Utils.parseDate(it)
            SMTLogger.debug("SMTAlarm", "isTTLExpired: $expiryTime -- $currentTime")
            if (expiryTime.time < currentTime.time) {
                SMTLogger.debug("SMTAlarm", "Expired")
                return true
            }
        }
        return false
    }

    override fun onHandleWork(intent: Intent) {
        try {
            val payload = intent.getStringExtra("notification_data")
            val sourceType = intent.getIntExtra("source_type", 0)
            val notificationParser = NotificationParser()

            payload?.let {
                val notifModel = notificationParser.parse(it, sourceType)
                // Because let is inline, this return leaves onHandleWork itself; an unparseable or
                // expired payload is neither shown nor marked.
                if (notifModel == null || isTtlExpired(notifModel.expiryDate)) {
                    return
                }
                val notificateDisplayer =
                    NotificationDisplayer(ResourceProvider())
                // Status becomes "r" only after handleNotification returns; an exception there
                // skips it and lands in the catch.
                notificateDisplayer.handleNotification(applicationContext, payload, sourceType, false)
                notificationParser.updateNotificationStatus(applicationContext, notifModel.uuid, "r")
            }

        } catch (e: Exception) {
            SMTLogger.error(TAG, e.message.toString())
        }
    }

}
