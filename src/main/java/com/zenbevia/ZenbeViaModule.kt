/*
 * Connects JavaScript calls to PriradorSDK for initialization, OTP and auth flows, Truecaller
 * setup and response commits. Events from the SDK enter through sendHeadlessEventCallback, and
 * JavaScript collects them by calling pushNewCallbackPromise again and again. The two sides share
 * a FIFO queue and one pending promise, both guarded by a single lock. Coroutines started from the
 * current activity's lifecycleScope are recorded so that cleanup can cancel them together.
 */
package com.zenbevia

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent

import androidx.core.app.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.facebook.fbreact.specs.NativeHeadlessSdkTurbornSpec
import com.facebook.react.bridge.ActivityEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.module.annotations.ReactModule
import com.prirador.longclaw.tc.OTScopeRequest
import com.prirador.v2.android.sdk.dto.PriradorChannelType
import com.prirador.v2.android.sdk.dto.PriradorRequest
import com.prirador.v2.android.sdk.dto.PriradorResponse
import com.prirador.v2.android.sdk.dto.ResponseTypes
import com.prirador.v2.android.sdk.main.PriradorSDK
import com.prirador.v2.android.sdk.utils.PriradorUtils
import com.prirador.v2.android.sdk.view.models.PriradorAuthConfig

import java.util.LinkedList
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONObject

@SuppressLint("RestrictedApi")
@ReactModule(name = ZenbeViaModule.NAME)
class ZenbeViaModule(private val reactContext: ReactApplicationContext) : NativeHeadlessSdkTurbornSpec(reactContext), ActivityEventListener {

    /**
     * SDK responses that arrived while no JavaScript promise was waiting, kept in arrival order
     * until pushNewCallbackPromise polls them.
     */
    private val responseQueue = LinkedList<PriradorResponse>()
    /**
     * Holds every job launched by start, startAuth and onNewIntent, and keeps growing until
     * cleanup cancels and clears it.
     */
    private val disposeList = ArrayList<Job>()
    /**
     * Guards responseQueue and currentPromise, so a response cannot slip between the "is a promise
     * waiting" check and the enqueue or store that follows it.
     */
    private val lock = Any()

    /**
     * Latest job from start or startAuth; each new call cancels the previous one, so only one flow
     * runs at a time.
     */
    private var authJob: Job? = null
    /**
     * The single pending JavaScript promise; it is set to null right after resolving because a
     * promise can be settled only once.
     */
    private var currentPromise: Promise? = null

    /**
     * Registration lets onActivityResult and onNewIntent below receive activity events and forward
     * them to the SDK.
     */
    init {
        reactContext.addActivityEventListener(this)
    }

    override fun getName(): String {
        return NAME
    }

    /**
     * Runs only when the current activity is a FragmentActivity, which supplies the
     * lifecycleScope. The SDK init runs on the IO dispatcher, and failure is only logged, because
     * no promise is returned to JavaScript.
     */
    override fun initialize(appId: String, loginUri: String?) {
        val activity = reactContext.currentActivity as? FragmentActivity
        if (activity != null) {
            activity.lifecycleScope.launch(Dispatchers.IO) {
                PriradorSDK.initialize(
                    appId,
                    activity,
                    loginUri,
                    ::sendHeadlessEventCallback
                )
            }
        } else {
            debugLog("could not initialize the app id, activity null instance")
        }

    }

    /**
     * Builds the request in order of precedence: a non-empty phone wins, then a non-empty email,
     * otherwise channelType. For example, {phone, email} uses only the phone. Each return@apply
     * leaves the builder block, not start, so the optional fields below still apply.
     */
    override fun start(data: ReadableMap) {
        val activity = reactContext.currentActivity as? ComponentActivity
        if (activity != null) {
            authJob?.cancel()
            val request = PriradorRequest().apply {
                val phone: String = data.getString("phone") ?: ""
                if (phone.isNotEmpty()) {
                    setPhoneNumber(phone, data.getString("countryCode") ?: "")
                    val otp = data.getString("otp")
                    if (otp != null) {
                        setOtp(otp)
                    }
                    return@apply
                }

                val email: String = data.getString("email") ?: ""
                if (email.isNotEmpty()) {
                    setEmail(email)
                    val otp = data.getString("otp")
                    if (otp != null) {
                        setOtp(otp)
                    }
                    return@apply
                }

                setChannelType(PriradorChannelType.fromString(data.getString("channelType") ?: ""))
            }
            // optional channeldata
            data.getString("expiry")?.takeIf { it.isNotBlank() }?.let(request::setExpiry)
            data.getString("otpLength")?.takeIf { it.isNotBlank() }?.let(request::setOtpLength)
            // Blank values are skipped. deliveryChannel is uppercased with Locale.ROOT, so
            // "whatsapp" becomes "WHATSAPP" whatever the device language is.
            data.getString("deliveryChannel")?.takeIf { it.isNotBlank() }?.let { request.setDeliveryChannel(it.uppercase(Locale.ROOT)) }
            data.getString("tid")?.takeIf { it.isNotBlank() }?.let(request::setTemplateId)

            // Results are not returned here; the SDK reports them through
            // sendHeadlessEventCallback, which feeds the promise queue.
            authJob = activity.lifecycleScope.launch {
                PriradorSDK.start(
                    request,
                    ::sendHeadlessEventCallback
                )
            }.also {
                addToDisposeList(it)
            }
        } else {
            debugLog("could not start prirador sdk, lifecycle scope is null")
        }

    }

    /**
     * Unlike start, the result goes straight to the given promise instead of through the queue.
     * isForeground defaults to true when the key is absent, and otp defaults to an empty string.
     */
    override fun startAuth(readableMap: ReadableMap, promise: Promise) {
        val activity = reactContext.currentActivity as? ComponentActivity
        if (activity != null) {
            authJob?.cancel()
            authJob = activity.lifecycleScope.launch(Dispatchers.IO) {
                val config = PriradorAuthConfig(
                    isForeground = if (readableMap.hasKey("isForeground")) {
                        readableMap.getBoolean("isForeground")
                    } else {
                        true
                    },
                    otp = readableMap.getString("otp") ?: "",
                    tid = readableMap.getString("tid"),
                )
                // The promise resolves with whatever PriradorSDK.start(config) returns, and resolve
                // is called from the IO dispatcher.
                promise.resolve(PriradorSDK.start(config))
            }
            addToDisposeList(authJob!!)
        } else {
            debugLog("could not start prirador auth, lifecycle scope is null")
            promise.reject("E_NO_ACTIVITY", "could not start prirador auth, activity is null")
        }
    }


    /**
     * The map is turned into JSON. statusCode defaults to 0, and response is null when it is
     * missing or is not an object.
     */
    override fun commitResponse(map: ReadableMap?) {
        val data = map?.toHashMap()
        if (data != null) {
            val jsonObj = JSONObject(data)
            // A missing or unknown name commits nothing.
            val responseType = getResponseType(jsonObj.optString("responseType", ""))
                ?: return debugLog("could not commit response, unknown responseType")
            val responseData = jsonObj.optJSONObject("response")
            val statusCode = jsonObj.optInt("statusCode", 0)
            val response = PriradorResponse(
                responseType = responseType,
                response = responseData,
                statusCode = statusCode,
            )
            PriradorSDK.commit(response)
        } else {
            debugLog("could not commit response, response is null")
        }
    }

    /**
     * The SDK is cleaned up first, then every tracked job is cancelled and the list emptied, and
     * the pending promise is forgotten.
     */
    override fun cleanup() {
        PriradorSDK.cleanup()
        debugLog("removing all jobs")
        disposeList.forEach {
            it.cancel()
        }
        disposeList.clear()
        currentPromise = null
    }

    override fun setDevLogging(enabled: Boolean) {
        debugLog("setting log status: $enabled")
        PriradorSDK.devLogging = enabled
    }

    override fun isWhatsappInstalled(promise: Promise) {
        val installed = PriradorUtils.isWhatsAppInstalled(reactContext)
        promise.resolve(installed)
    }

    /**
     * The lambda given to the SDK reads the current activity again when it runs. It builds the
     * scope request only if that activity is a FragmentActivity.
     */
    override fun initTrueCaller(requestMap: ReadableMap, promise: Promise) {
        val request = requestMap.parseTrueCallerRequest()
        val scope = requestMap.parseTrueCallerScope()
        val activity = reactContext.currentActivity
        if (activity == null) {
            promise.reject("E_NO_ACTIVITY", "could not init truecaller, activity is null")
            return
        }
        val status = PriradorSDK.initTrueCaller(activity, request) {
            val compatActivity = reactContext.currentActivity as? FragmentActivity ?: return@initTrueCaller
            OTScopeRequest.ActivityRequest(
                compatActivity,
                scope
            )
        }
        debugLog("init truecaller result: $status")
        promise.resolve(status)
    }

    /**
     * This is the pull side. A null promise is ignored. If a response is queued, the oldest one
     * resolves the promise at once; otherwise the promise is stored for the next SDK event.
     * Example: events A and B arrive first, so the first push gets A, the second gets B, and the
     * third waits.
     */
    override fun pushNewCallbackPromise(currentPromise: Promise?) {
        if (currentPromise != null) {
            synchronized(lock) {
                responseQueue.poll()?.let { response ->
                    debugLog("====RESPONSE sent while pushing promise===> ${response.responseType}")
                    currentPromise.resolve(response.toWritableMap())
                    this@ZenbeViaModule.currentPromise = null
                } ?: run {
                    debugLog("====No response is available updating the promise====>")
                    this@ZenbeViaModule.currentPromise = currentPromise
                }
            }
        }
    }

    override fun isSdkReady(promise: Promise?) {
        promise?.resolve(PriradorSDK.isSdkReady)
    }

    override fun clearStorage() {
        debugLog("====clear storage support not available for android")
    }

    override fun onActivityResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        PriradorSDK.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Forwarded inside the activity's lifecycleScope and tracked for cleanup; nothing happens when
     * there is no ComponentActivity.
     */
    override fun onNewIntent(intent: Intent) {
        val activity = reactContext.currentActivity as? ComponentActivity
        if (activity != null) {
            val job = activity.lifecycleScope.launch {
                PriradorSDK.onNewIntent(intent)
            }
            addToDisposeList(job)
        }
    }

    /**
     * This is the push side and the counterpart of pushNewCallbackPromise. A waiting promise is
     * resolved and cleared; otherwise the response is queued for the next pull.
     */
    private fun sendHeadlessEventCallback(response: PriradorResponse) {
        synchronized(lock) {
            currentPromise?.let {
                debugLog("====promise available sending response====>${response.responseType}")
                it.resolve(response.toWritableMap())
                currentPromise = null
            } ?: run {
                debugLog("====promise not available enqueuing response====>${response.responseType}")
                responseQueue.add(response)
            }
        }
    }

    /**
     * Matches the enum name exactly and with case sensitivity, so "" or "success" against an entry
     * named SUCCESS gives null.
     */
    private fun getResponseType(type: String): ResponseTypes? {
        return ResponseTypes.entries.firstOrNull { it.name == type }
    }

    private fun addToDisposeList(job: Job) {
        disposeList.add(job)
    }

    companion object {
        /**
         * Name under which JavaScript looks up this module; getName returns it.
         */
        const val NAME = "ZenbeVia"
        const val EVENT = "HeadlessTurboRnEventResult"
    }
}
