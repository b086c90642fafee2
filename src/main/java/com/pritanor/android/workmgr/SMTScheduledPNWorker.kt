/*
 * Displays a notification from WorkManager input data: the payload under notification_data is
 * parsed with its source type, shown, and its stored status set to "r".
 */
package com.pritanor.android.workmgr

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import sdk.engine.core.notification.ResourceProvider
import sdk.engine.core.notification.NotificationDisplayer
import sdk.engine.core.notification.NotificationParser

/**
 * Worker that shows scheduled notifications
 */
internal class SMTScheduledPNWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    private val TAG = SMTScheduledPNWorker::class.simpleName

    override fun doWork(): Result {
        val notificationParser = NotificationParser()
        val payload = inputData.getString("notification_data")
        val sourceType = inputData.getInt("source_type", 0)

        // A missing or unparseable payload shows nothing, and no expiry is checked here; doWork
        // returns success either way.
        payload?.let {
            val notifModel = notificationParser.parse(it, sourceType)
            notifModel?.let {
                val notificateDisplayer =
                    NotificationDisplayer(ResourceProvider())
                notificateDisplayer.handleNotification(applicationContext, payload, sourceType, false)
                notificationParser.updateNotificationStatus(applicationContext, it.uuid, "r")
            }
        }

        return Result.success()
    }
}
