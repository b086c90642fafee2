/*
 * Turns a scheduled-notification broadcast into a one-time WorkManager job. The payload and source
 * type are copied from the intent extras into the worker's input data under the same keys.
 */
package com.pritanor.android.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.pritanor.android.workmgr.SMTScheduledPNWorker

/**
 * The alarm of a scheduled notification fires here; the worker then shows it.
 */
class SMTScheduledPNReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // No payload means nothing to show, so no work is queued.
        val payload = intent.getStringExtra("notification_data") ?: return
        // A missing source_type extra is passed on as 0.
        val request = OneTimeWorkRequest.Builder(SMTScheduledPNWorker::class.java)
            .setInputData(
                workDataOf(
                    "notification_data" to payload,
                    "source_type" to intent.getIntExtra("source_type", 0),
                )
            )
            .build()
        WorkManager.getInstance(context).enqueue(request)
    }
}
