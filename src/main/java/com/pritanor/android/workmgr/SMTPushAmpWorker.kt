/*
 * WorkManager job that polls the push amplification endpoint and shows the notifications it
 * returns. doWork cancels push amplification and fails when the feature is off. Otherwise it
 * fetches the response and passes it to handleResponse if the fetch succeeded and the worker was
 * not stopped. handleResponse stores the enabled flag and interval, and when both system
 * notifications and the opt-in preference allow it, stamps the request time and shows new payloads
 * through processNotifications. It also hands scheduled payloads, sorted by publish date, to
 * NotificationParser. Every payload here uses source type 3.
 */
package com.pritanor.android.workmgr

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.pritanor.android.Smartech
import com.pritanor.android.network.request.NetworkRequest
import com.pritanor.android.network.HttpMethod
import sdk.engine.core.database.DatabaseHelper
import sdk.engine.core.tracking.DeviceInfo
import sdk.engine.core.tracking.EventTracker
import sdk.engine.core.preferences.UserPrefs
import sdk.engine.core.preferences.SMTPreferences
import sdk.engine.core.network.NetworkClient
import sdk.engine.core.network.models.SMTPushAmpResponse
import sdk.engine.core.network.models.ApiResponse
import sdk.engine.core.notification.ResourceProvider
import sdk.engine.core.notification.NotificationDisplayer
import sdk.engine.core.notification.NotificationRepository
import sdk.engine.core.notification.NotificationParser
import sdk.engine.core.utility.Utils
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.TimeUnit
import sdk.engine.core.logger.SMTLogger
import sdk.engine.core.pushamp.PushAmpController

class SMTPushAmpWorker(
    context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    private val TAG = SMTPushAmpWorker::class.java.simpleName

    override fun doWork(): Result {

        val context = applicationContext
        var isPushAmpActive =
            PushAmpController.getInstance().isPushAmpEnabled(context)

        // When the feature is disabled, cancelPushAmp runs before failing, and nothing is fetched.
        if (!isPushAmpActive) {
            SMTLogger.info(TAG, "Pushamp is disabled : $isPushAmpActive")
            PushAmpController.getInstance().cancelPushAmp(context)
            return Result.failure()
        }

        SMTLogger.verbose(TAG, "PushAmp is running");

        val paResponse = fetchPushAmpResponse(context)

        // A worker stopped during the fetch returns success without storing or showing anything
        // from the response.
        if (!isStopped) {
            if (paResponse != null && paResponse.isSuccess) {
                handleResponse(context, paResponse)
                return Result.success()
            } else {
                return Result.failure()
            }
        }
        return Result.success()

    }

    /**
     * Builds the endpoint path from the device query parameters followed by guid, requestTime,
     * osName and appBundleId. requestTime is the epoch-seconds value saved by handleResponse, or
     * the current time in seconds when nothing is saved yet.
     */
    private fun buildRequestUrl(context: Context): String {
        val requestTime = SMTPreferences.getInstance(context, null)
            .getString("smt_pa_request_time", TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toString())

        val guid = UserPrefs.getInstance(context, null).getStringValue("smt_guid")
        val deviceInfo = DeviceInfo(context)

        return "app/v1/pushamp?" + deviceInfo.queryParams +
                "&guid=$guid&requestTime=$requestTime&osName=android&appBundleId=${deviceInfo.appBundleId}"
    }

    private fun handleResponse(
        context: Context,
        response: ApiResponse?
    ) {
        val isDisplayRequired: Boolean
        val preferenceManager = SMTPreferences.getInstance(context, null)
        val pushAmpResponse = response as SMTPushAmpResponse
        SMTLogger.info(TAG, "PushAmp: ${pushAmpResponse.pushAmpConfig?.toString()}")
        val config = pushAmpResponse.pushAmpConfig
        config?.let {
            if (!it.enabled) {
                PushAmpController.getInstance()
                    .cancelPushAmp(context)
            }
        }

        // With no config in the response, the defaults are stored: enabled true and an interval of
        // 15.
        preferenceManager.setBoolean(
            "paEnabled", pushAmpResponse.pushAmpConfig?.enabled ?: true
        )
        preferenceManager.setInt(
            "paInterval", pushAmpResponse.pushAmpConfig?.interval ?: 15
        )

        val isDisable = Utils.areNotificationsEnabled(context)

        // Display needs both system-level notification permission and the opt_in_out_pn preference
        // (default true). If either is false, nothing is shown and the request time is not
        // advanced, so the next request repeats the older requestTime.
        isDisplayRequired = isDisable and preferenceManager.getBoolean(
            "opt_in_out_pn",
            true
        )

        // Only the value 1 lets the app's notification listener hear each payload in
        // processNotifications.
        val notifListenerEnabledFlag = preferenceManager.getInt(
            "is_notification_listener_enabled", 0
        )

        if (isDisplayRequired) {

            SMTPreferences.getInstance(context, null)
                .setString("smt_pa_request_time", TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toString())

            pushAmpResponse.pushAmpConfig?.notifications?.let {
                if (it.isNotEmpty()) {
                    processNotifications(context, it, notifListenerEnabledFlag)
                }
            }

            /*
                * Check if there are any non-elapsed notifications and show
            */
            try {
                val nonElapsedList = pushAmpResponse.pushAmpConfig?.scheduledNotifications
                if (!nonElapsedList.isNullOrEmpty()) {
                    // Sorts the scheduled payloads earliest publishDate first. A payload the
                    // comparator cannot handle throws, and the catch then skips all scheduled
                    // notifications for this response.
                    Collections.sort(nonElapsedList, NotificationTimeComparator())
                    NotificationParser().handleScheduledNotifications(
                        context,
                        nonElapsedList,
                        3,
                        false
                    )
                }
            } catch (e: Exception) {
                SMTLogger.error(TAG, e.message.toString())
            }
        }
    }

    /**
     * Stores and shows each new payload and collects the carousel ones, which are shown together
     * after the loop; payloads that fail to parse or lack a uuid are ignored.
     */
    private fun processNotifications(
        context: Context,
        notificationList: ArrayList<String>,
        isNotificationListenerEnabled: Int
    ) {
        val parser = NotificationRepository()
        val dbHelper = DatabaseHelper.getInstance(WeakReference(context))
        val carouselNotifList: MutableSet<String> = HashSet()
        notificationList.forEach { payload ->
            val pnModel = parser.parseNotification(payload, 3)
            pnModel?.let {
                val eventTime = it.uuid
                if (eventTime != null) {

                    val normalNotificationCheck =
                        dbHelper.isNotificationPresent(eventTime, pnModel.sourceType)

                    // The listener is told before the duplicate check, so payloads that are
                    // already stored are still reported to it.
                    if (isNotificationListenerEnabled == 1) {
                        val notifyListener = Smartech.getInstance(WeakReference(context)).getNotificationListener()
                        notifyListener?.onNotificationReceived(payload, 3)
                    }

                    // Skips a payload that is already stored
                    if (normalNotificationCheck) {
                        // Returns from this lambda only: later payloads and the batched carousel
                        // display below still run.
                        return@forEach
                    }

                    val notificationImpressionId = it.referenceId
                    val campaignId = it.publishDate


                    // Without a referenceId or publishDate, the payload is stored and shown at
                    // once. Otherwise its carousel list is fetched and it is stored as pending,
                    // and its referenceId joins a set that merges repeats within one batch.
                    if (notificationImpressionId.isNullOrEmpty() || campaignId == null) {
                        dbHelper.insertNotification(eventTime, payload, 3)
                        NotificationDisplayer(ResourceProvider())
                            .handleNotification(
                                context,
                                payload,
                                3
                            )
                    } else {
                        val carouselList = Utils.fetchCarouselList(context, notificationImpressionId)
                        pnModel.updateCarouselList(carouselList)
                        dbHelper.insertPendingNotification(
                            eventTime,
                            payload,
                            3,
                            pnModel
                        )
                        carouselNotifList.add(notificationImpressionId)
                    }
                    // Runs once per newly stored payload, whichever branch stored it.
                    EventTracker.getInstance(context)
                        .trackNotification(
                            pnModel.uuid, payload, 3, pnModel
                        )
                }
            }
        }

        // Loads every stored notification for the collected reference ids in one query and shows
        // each. For example, two payloads sharing referenceId "a" add one set entry, and the query
        // returns whatever rows the database holds for "a".
        if (carouselNotifList.isNotEmpty()) {
            val modelDBs =
                dbHelper.getNotificationsByReferenceIds(Utils.joinValues(carouselNotifList))
            if (modelDBs != null) {
                for (modelDB in modelDBs) {
                    NotificationDisplayer(
                        ResourceProvider()
                    )
                        .handleNotification(
                            context,
                            modelDB.payload!!,
                            3
                        )
                }
            }
        }
    }

    /**
     * Sends a GET to the base URL stored under SMT_BASE_URL_PUSHAMP plus the path from
     * buildRequestUrl, and returns whatever NetworkClient.execute gives back.
     */
    private fun fetchPushAmpResponse(context: Context): ApiResponse? {
        return NetworkClient(
            NetworkRequest.Builder()
                .setHttpMethod(HttpMethod.GET)
                .setBaseUrl(
                    SMTPreferences.getInstance(context, null)
                        .getValue("SMT_BASE_URL_PUSHAMP")
                )
                .setEndPoint(buildRequestUrl(context))
                .setApiId(NetworkRequest.RequestType.PUSH_AMPLIFICATION)
                .build()
        )
            .execute()
    }

    /**
     * Only logs; doWork checks isStopped after the fetch.
     */
    override fun onStopped() {
        super.onStopped()
        SMTLogger.verbose(
            TAG,
            "PushAmp worker is stopped."
        )
    }

    /**
     * Equal dates give 0. A null element, or a publishDate that parseDate cannot
     * read, throws during the sort.
     */
    internal class NotificationTimeComparator : Comparator<String?> {
        val parser = NotificationRepository()

        override fun compare(
            lStr: String?,
            rStr: String?
        ): Int {
            // Each comparison parses both payloads again with source type 3, and the order is
            // ascending by publishDate.
            val lnModel = parser.parseNotification(lStr!!, 3)
            val rnModel = parser.parseNotification(rStr!!, 3)

            val lDate = Utils.parseDate(lnModel?.publishDate.toString())
            val rDate =
                Utils.parseDate(rnModel?.publishDate.toString())

            return lDate?.compareTo(rDate)!!
        }

    }
}
