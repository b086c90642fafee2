package sdk.engine.core.pushamp

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.pritanor.android.workmgr.SMTPushAmpWorker
import java.util.concurrent.TimeUnit
import sdk.engine.core.preferences.SMTPreferences

/**
 * Push amplification: a periodic worker that fetches notifications the push service could not
 * deliver. Its state and interval come from the last push amp answer.
 */
class PushAmpController private constructor() {

    fun isPushAmpEnabled(context: Context): Boolean =
        SMTPreferences.getInstance(context, null).getBoolean("paEnabled", true)

    fun cancelPushAmp(context: Context) {
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
    }

    /**
     * Keeps one periodic worker while push amp is on, at the stored interval in minutes (at least
     * 15, WorkManager's least).
     */
    fun refreshPushAmp(context: Context) {
        if (!isPushAmpEnabled(context)) {
            cancelPushAmp(context)
            return
        }
        val interval = SMTPreferences.getInstance(context, null).getInt("paInterval", 15).coerceAtLeast(15)
        val request = PeriodicWorkRequest.Builder(SMTPushAmpWorker::class.java, interval.toLong(), TimeUnit.MINUTES)
            .build()
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.UPDATE, request)
    }

    companion object {
        private const val WORK_NAME = "smt_push_amp"
        private val instance = PushAmpController()

        fun getInstance(): PushAmpController = instance
    }
}
