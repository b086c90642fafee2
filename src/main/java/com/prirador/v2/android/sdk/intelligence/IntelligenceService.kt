/*
 * Bridges the SDK to a device-intelligence library that is looked up by reflection when the
 * service is built. fetchIntelligence reads the library's core intelligence and hands it to the
 * callback on the main thread. It then sends that data back through the library's
 * loadIntelligence, together with identifiers, an optional state value and either asId or token.
 * getState resolves the state from SDK params, then secure preferences, then a state API call, and
 * caches what it finds. Replies tagged "dfrId" that arrive while neither asId nor token is set are
 * queued, and updateAsidDependentData replays them later.
 */
package com.prirador.v2.android.sdk.intelligence

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.google.gson.reflect.TypeToken
import com.prirador.v2.android.sdk.main.PriradorSDK
import com.prirador.v2.android.sdk.main.SharedInfoManager
import com.prirador.v2.android.sdk.repository.UserAuthApiRepository
import com.prirador.v2.android.sdk.usecase.GetStateUseCase
import com.prirador.v2.android.sdk.utils.DeviceIdProvider
import com.prirador.v2.android.sdk.utils.Logger
import com.prirador.v2.android.sdk.utils.PriradorSecurePreferencesHelper
import com.prirador.v2.android.sdk.utils.Utility
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject

@RequiresApi(Build.VERSION_CODES.M)
internal class IntelligenceService {
    /**
     * Receives each fetch result, both success and failure, posted to Dispatchers.Main; while it
     * is null, results are dropped.
     */
    private var callback: ((Result<IntelligenceInfoData>) -> Unit)? = null
    /**
     * Set once by init; it is true only if every reflective lookup and the setEventSender call
     * succeeded.
     */
    private var isIntelligenceClassLoaded: Boolean
    /**
     * Gates fetchIntelligence and getState: while false, a fetch reports failure and getState
     * returns null.
     */
    var isInitialized: Boolean = false
        private set
    private lateinit var context: Context
    private var userAuthApiRepository: UserAuthApiRepository? = null
    /**
     * Holds "dfrId" replies received while asId and token were both empty, until
     * updateAsidDependentData replays them.
     */
    private val queuedResponse = mutableListOf<Pair<String, JSONObject>>()
    /**
     * SupervisorJob keeps one failed child from cancelling the others, and the handler logs
     * exceptions that escape launched coroutines.
     */
    private val apiScope = CoroutineScope(
        Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, error ->
            Logger.dlog("IntelligenceService: Coroutine exception", error)
        }
    )
    /**
     * Fallback identifier sent when asId is empty; while both are empty, "dfrId" replies are
     * queued instead of pushed.
     */
    internal var token = ""
    /**
     * Filled in init from the library's static INSTANCE field; reading it after a failed init
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var intelligenceInstance: Any
    private lateinit var initializeMethod: Method
    private lateinit var updateMethod: Method
    private lateinit var loadIntelligenceMethod: Method
    private lateinit var getIntelligenceMethod: Method

    // Define that deferred at the class level so it can persist
    private var getStateJob: Deferred<String?>? = null


    /**
     * Invokes loadIntelligence on the intelligence sdk instance through reflection.
     */
    fun loadIntelligence(
        map: Map<String, Any>,
        callback: (String, JSONObject) -> Unit
    ) {
        // Any exception thrown by the library arrives wrapped in InvocationTargetException and
        // propagates to the caller.
        loadIntelligenceMethod.invoke(intelligenceInstance, map, callback)
    }

    fun fetchIntelligence() {
        if (!isInitialized) {
            callback?.invoke(Result.failure(Exception("error: intelligence sdk loading failed")))
            return
        }

        if (getStateJob == null) {
            // The state lookup runs in parallel with the fetch below, so pushIntelligenceData can
            // use its result if it has already finished.
            getStateJob = apiScope.async { getState() }
        }

        apiScope.launch {
            try {
                // The result must hold a "data" object, or this line throws and the callback gets a failure.
                val data = (getIntelligenceMethod.invoke(intelligenceInstance) as JSONObject)
                    .optJSONObject("data")!!
                // Gson maps the "data" object onto IntelligenceInfoData.
                val intel: IntelligenceInfoData = Utility.gson.fromJson(
                    data.toString(),
                    object : TypeToken<IntelligenceInfoData>() {}.type
                )
                // Overwrites whatever sdkTsid the library returned with the SDK's current tsId.
                intel.sdkTsid = SharedInfoManager.tsId
                callback?.let { cb ->
                    launch(Dispatchers.Main) { cb.invoke(Result.success(intel)) }
                }
                // The callback is dispatched first; the push then runs in its own coroutine.
                pushIntelligenceData(jsonData = data)
            } catch (e: Exception) {
                // Catches the cast, the null "data" object and Gson errors alike.
                Logger.dlog("IntelligenceService: fetch failed", e)
                callback?.let { cb ->
                    launch(Dispatchers.Main) { cb.invoke(Result.failure(e)) }
                }
            }
        }
    }

    fun pushIntelligenceData(jsonData: JSONObject) {
        apiScope.launch(Dispatchers.IO) {
            val req = getBasicRequestMap()
            // PriradorSDK.state wins; otherwise the getState result is used only if that job has
            // already completed and was not cancelled, so the push never suspends waiting on the
            // state API.
            val state = PriradorSDK.state.ifEmpty {
                if (getStateJob?.isCompleted == true && getStateJob?.isCancelled != true) {
                    getStateJob!!.await().orEmpty()
                } else {
                    ""
                }
            }
            // The "state" key is left out rather than sent empty.
            if (state.isNotEmpty()) {
                req["state"] = state
            }
            // With Gson's untyped mapping, JSON numbers become Double and nested objects become
            // maps.
            val mapData = Utility.gson.fromJson<Map<String, Any?>>(
                jsonData.toString(),
                object : TypeToken<Map<String, Any?>>() {}.type
            )
            // check if response has dfrId or event data then add it to basic map based on it
            if (mapData.containsKey("dfrId")) {
                // A "dfrId" that is not a string is sent as "".
                req["dfrId"] = mapData["dfrId"] as? String ?: ""
            } else {
                req["data"] = mapData
            }
            // For example, with asId "" and token "t1", the request carries token=t1 and the flag
            // is false, so library replies are ignored. With both empty, the flag is true and
            // replies go to onLoadIntelligenceCallback.
            val updateCacheDirectly = if (PriradorSDK.asId.isNotEmpty()) {
                req["asId"] = PriradorSDK.asId
                false
            } else if (token.isNotEmpty()) {
                req["token"] = token
                false
            } else true
            loadIntelligence(req) { eventType, eventJson ->
                if (updateCacheDirectly) {
                    onLoadIntelligenceCallback(eventType, eventJson)
                }
            }
        }
    }

    /**
     * Only "dfrId" and "error" events are acted on; any other event type is ignored.
     */
    fun onLoadIntelligenceCallback(
        loadIntelligenceEvent: String,
        loadIntelligenceJSON: JSONObject
    ) {
        if (loadIntelligenceEvent == "dfrId") {
            if (PriradorSDK.asId.isEmpty() && token.isEmpty()) {
                // when asId and token are empty, queue the result
                queuedResponse.add(Pair(loadIntelligenceEvent, loadIntelligenceJSON))
                return
            }
            // Re-sends the reply's JSON, which now carries an identifier.
            pushIntelligenceData(jsonData = loadIntelligenceJSON)
        } else if (loadIntelligenceEvent == "error") {
            // Wraps the library's error JSON under an "error" key for the SDK event.
            val data = JSONObject().apply {
                put("error", loadIntelligenceJSON)
            }
            PriradorSDK.pushEvent("native_intelligence_api_error", data)
        }
    }


    /**
     * tsId, inId and appId are always present; gaId is added only when the device-id JSON holds a
     * non-empty "gaid", since optString yields "" when it is missing.
     */
    fun getBasicRequestMap(): MutableMap<String, Any> {
        // create default map
        val map = mutableMapOf<String, Any>(
            "tsId" to SharedInfoManager.tsId,
            "inId" to SharedInfoManager.inId,
            "appId" to PriradorSDK.appId
        )
        val gaId = DeviceIdProvider.getIdJsonNoWaiting().optString("gaid")
        if (gaId.isNotEmpty()) {
            map["gaId"] = gaId
        }
        return map
    }

    companion object {}

    init {
        var loadClassSuccess = false
        try {
            val className = "com.prirador.impl.veritaserum.PriradorDeviceIntelligence"
            val intelligenceClass = Class.forName(className)

            // get(null) reads a static field; the !! fails the whole init if the field holds null.
            intelligenceInstance = intelligenceClass.getField("INSTANCE").get(null)!!
            initializeMethod = intelligenceClass.getMethod(
                "initialize",
                Context::class.java,
                Map::class.java
            )
            updateMethod = intelligenceClass.getMethod("update", Map::class.java)
            loadIntelligenceMethod =
                intelligenceClass.getMethod(
                    "loadIntelligence",
                    Map::class.java,
                    Function2::class.java
                )
            // Lets the library emit its own events through PriradorSDK.pushEvent.
            val eventSender: (String, JSONObject) -> Unit = { eventName, params ->
                PriradorSDK.pushEvent(eventName, params)
            }
            intelligenceClass.getMethod(
                "setEventSender",
                Function2::class.java
            ).invoke(intelligenceInstance, eventSender)
            getIntelligenceMethod = intelligenceClass.getMethod("getCoreIntelligenceBlocking")
            // Any exception in the steps above skips this success flag, although lateinit fields
            // assigned before the failure stay set.
            getIntelligenceMethod.isAccessible = true
            loadClassSuccess = true
        } catch (e: Exception) {
            Logger.dlog("error while loading intelligence sdk", e)
        }
        isIntelligenceClassLoaded = loadClassSuccess
    }


    fun updateAsidDependentData() {
        if (queuedResponse.isEmpty()) {
            return
        }
        // Intended to run once asId or token has been set, so replayed "dfrId" replies are pushed
        // rather than queued.
        apiScope.launch {
            queuedResponse.forEach {
                onLoadIntelligenceCallback(it.first, it.second)
            }
            // Cleared after the replay so that the same replies are not pushed twice.
            queuedResponse.clear()
        }
    }

    /*
    * Re-Use State if Present, if not present then call the state api with the uid if available
    * */
    suspend fun getState(): String? {
        // Resolution order: SDK state, then the stored secure preference, then GetStateUseCase
        // with the uid when one is non-empty.
        if (!isInitialized) return null
        val userAuthApiRepository = this.userAuthApiRepository
            ?: UserAuthApiRepository(context, 30, 30, false)
        val secureHelper = PriradorSecurePreferencesHelper(context)
        if (PriradorSDK.state.isNotEmpty()) {
            return PriradorSDK.state
        } else {
            // The stored value is copied into SDK params even when empty, but it is returned only
            // when non-empty; otherwise the API is called.
            secureHelper.getString("prirador_longclaw_state")?.also { state ->
                PriradorSDK.updateParams(mutableMapOf("state" to state))
                if (state.isNotEmpty()) return state
            }
        }
        val resp = GetStateUseCase(
            userAuthApiRepository = userAuthApiRepository
        )(params = PriradorSDK.uid?.takeIf { it.isNotEmpty() }?.let {
            mutableMapOf("uid" to it)
        } ?: emptyMap(), true)

        val state = resp?.state
        // Only a non-empty state is saved and pushed to params; a null or empty result is returned
        // unchanged.
        if(!state.isNullOrEmpty()){
            secureHelper.saveString("prirador_longclaw_state", state)
            PriradorSDK.updateParams(mutableMapOf("state" to state))
        }
        return state
    }
}
