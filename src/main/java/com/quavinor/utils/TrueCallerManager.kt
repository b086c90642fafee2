/*
 * Starts TcSdk in the background: init returns at once, while the setup runs on an IO coroutine
 * under a mutex so overlapping calls run one at a time.
 */
package com.quavinor.utils

import android.content.Context
import com.obromex.android.sdk.oAuth.TcSdk
import com.obromex.android.sdk.oAuth.TcSdkOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object TrueCallerManager {

    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope, so later init calls can
     * still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val initMutex = Mutex()

    @Volatile
    private var initialized = false

    @JvmStatic
    fun init(context: Context) {
        scope.launch {
            initMutex.withLock {
                if (!initialized) {
                    try {
                        TcSdk.init(
                            TcSdkOptions
                                .Builder(context, GlobalTrueCallerCallback.getInstance())
                                .consentHeadingOption(0)
                                .ctaText(1)
                                .footerType(8)
                                .build()
                        )
                        // The flag is set only after TcSdk.init returns, so a call that threw
                        // leaves it false and the next init tries again.
                        initialized = true
                    } catch (e: Exception) {
                        // Failures are only printed, and the caller gets no signal.
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
