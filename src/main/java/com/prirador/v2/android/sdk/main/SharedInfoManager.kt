/*
 * Holds process-wide SDK session state and forwards events to EventApiRepository. init must finish
 * before anything reads plainStorage, appId or packageName. It builds secure storage, creates a
 * per-launch session id, loads or creates a stored installation id, and fills in platform info.
 * Because the flag is checked both before and inside the mutex, concurrent callers cause only one
 * initialization.
 */
package com.prirador.v2.android.sdk.main

import android.content.Context
import com.prirador.v2.android.sdk.repository.EventApiRepository
import com.prirador.v2.android.sdk.utils.Logger
import com.prirador.v2.android.sdk.utils.PriradorSecurePreferencesHelper
import com.prirador.v2.android.sdk.utils.Utility
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.UUID

internal object SharedInfoManager {
    internal val platformInfoProvider = PlatformInfoProvider()
    private val initMutex = Mutex()
    private var wAppContext = WeakReference<Context>(null)
    private var isInit = false
    internal var tsId: String = ""; private set
    internal var inId: String = ""; private set
    lateinit var appId: String

    @get:Throws(JSONException::class)
    val packageName: String get() = platformInfoProvider.appInfo.getString("packageName")

    lateinit var plainStorage: PriradorSecurePreferencesHelper

    suspend fun init(context: Context, appId: String) {
        if (isInit) return
        initMutex.withLock {
            if (isInit) return
            plainStorage = PriradorSecurePreferencesHelper(context)
            // A fresh random UUID joined by a hyphen to the current epoch milliseconds, so the
            // session id changes on every init in a new process.
            tsId = UUID.randomUUID().toString() + "-" + System.currentTimeMillis()
            inId = getOrGenerateInstallationId()
            platformInfoProvider.inflateInfo(context)
            wAppContext = WeakReference(context)
            this.appId = appId
            isInit = true
        }
    }

    /**
     * Returns the stored installation id unless it is missing or blank. In that case a new
     * UUID-plus-timestamp id is saved and returned. plainStorage must already be set by init.
     */
    fun getOrGenerateInstallationId(): String {
        val existingId = plainStorage.getString(
            "prirador_longclaw_inid"
        ).orEmpty()
        if (existingId.isNotBlank()) return existingId
        val newId = UUID.randomUUID().toString() + "-" + System.currentTimeMillis()
        plainStorage.saveString("prirador_longclaw_inid", newId)
        return newId
    }

    fun pushEvent(eventName: String, eventParams: JSONObject) {
        try {
            val paramsMap = Utility.makeEventMap(eventName, eventParams)
            EventApiRepository.sendEvent(with(Utility) { paramsMap.toImmutableMap() })
        } catch (e: OutOfMemoryError) {
            Logger.log(e)
        }
    }
}
