/*
 * Runs background click-stream sync as a WorkManager coroutine job. It initializes the SDK, fails
 * at once when background sync is off in the config, and otherwise maps the syncer's boolean to
 * success or failure.
 */
package com.pe.clickstream.lib

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class ClickStreamWork(
        ctx:Context,
        params:WorkerParameters):
        CoroutineWorker(ctx, params)
{

    override suspend fun doWork(): Result {

        return try {
            ClickStreamSdk.initialize(applicationContext)
            if (!ClickStreamSdk.config().clickStreamConfig.isBackgroundSyncEnabled)
                return Result.failure()
            val sucess = ClickStreamSyncer.sync(applicationContext, null, "1.0")
            if (sucess) Result.success() else Result.failure()
        } catch (ex: Exception) {
            // Any exception from initialization or sync is also reported as failure.
            Result.failure()
        }

    }

}
