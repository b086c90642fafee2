/*
 * Singleton that holds the SDK's session state and passes each public call on to a PriradorService
 * built during initialize. After building the service, initialize resolves a state value in a
 * fixed order (memory, then secure storage, then the network) and then loads the merchant config;
 * only a successful config load moves sdkState to READY. Redirect codes that arrive before READY
 * are held in pendingCode and verified once the config loads. The start variants hand the service
 * callbacks that write token, asId and uid back here and persist uid. Almost every call goes
 * through priradorService?., so before initialize or after cleanup those calls do nothing.
 */
package com.prirador.v2.android.sdk.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import com.prirador.autoread.main.AutoReadSDK
import com.prirador.longclaw.tc.PriradorTruecallerRequest
import com.prirador.v2.android.sdk.dto.OnetapRequestData
import com.prirador.v2.android.sdk.dto.PriradorChannelType
import com.prirador.v2.android.sdk.dto.PriradorRequest
import com.prirador.v2.android.sdk.dto.PriradorResponse
import com.prirador.v2.android.sdk.dto.TokenAsIdUIdAndTimerSettings
import com.prirador.v2.android.sdk.intelligence.IntelligenceServiceManager
import com.prirador.v2.android.sdk.network.model.ChannelConfig
import com.prirador.v2.android.sdk.network.model.MerchantConfigResponse
import com.prirador.v2.android.sdk.network.model.StateApiResponse
import com.prirador.v2.android.sdk.network.model.toVerifiedContact
import com.prirador.v2.android.sdk.utils.DeviceIdProvider
import com.prirador.v2.android.sdk.utils.Logger
import com.prirador.v2.android.sdk.utils.PriradorSecurePreferencesHelper
import com.prirador.v2.android.sdk.utils.Utility
import com.prirador.v2.android.sdk.view.models.PriradorAuthConfig
import org.json.JSONObject

object PriradorSDK {

    /**
     * Assigned in initialize. It is only read as an argument of safe calls on priradorService,
     * which stays null until initialize has run.
     */
    private lateinit var merchantConfigQueryParams: Map<String, String>
    /**
     * Written only by fetchMerchantConfig; start(config) reads its device-bind identities, tnc and
     * identity-discovery flag.
     */
    internal var merchantConfig: MerchantConfigResponse? = null
        private set
    internal var merchantRequest: PriradorRequest? = null
        private set
    internal var uid: String? = null
        private set
    internal var priradorService: PriradorService? = null
        private set

    internal val appId: String
        get() = SharedInfoManager.appId

    @JvmField
    var enableLogging: Boolean = false
    var devLogging: Boolean = false

    internal val platformInfoProvider: PlatformInfoProvider
        get() = SharedInfoManager.platformInfoProvider

    /**
     * In-memory copy of the state resolved by fetchStateAndMerchantConfig; updateParams can also
     * overwrite it without persisting it.
     */
    internal var state: String = ""
        private set
    internal var asId: String = ""
        private set
    internal var token: String = ""
        private set
    internal var loginUri: String = ""
        private set
    /**
     * Both timeouts are passed to PriradorServiceImpl only when it is built in initialize; nothing
     * shown changes them.
     */
    private var snaTimeout = 10000L
    private var userAuthApiTimeout: Long = 20000L
    internal var communicationMode: String = "NA"
        private set
    internal var authType: String = ""
        private set
    internal var phoneIntentChannel: String = ""
        private set
    internal var emailIntentChannel: String = ""
        private set
    internal var hasMerchantSelectedExternalSDK: Boolean = false
        private set
    private var userSelectedOAuthChannel: PriradorChannelType? = null
    /**
     * Starts at 1 and is handed out by getEventCounterAndIncrement.
     */
    private var eventCounter: Int = 1
    /**
     * Holds at most one redirect code received while NOT_READY; a later code overwrites it, and
     * start clears it.
     */
    private var pendingCode = ""
    /**
     * Becomes READY only in fetchMerchantConfig; initialize resets it to NOT_READY.
     */
    private var sdkState = SdkState.NOT_READY
    internal var priradorSecurePreferencesHelper: PriradorSecurePreferencesHelper? = null
        private set

    val isSdkReady: Boolean
        get() = sdkState == SdkState.READY

    // sets up device id, storage and the service, then fetches state and merchant config
    suspend fun initialize(
        appId: String,
        activity: Activity,
        loginUri: String?,
        headlessCallback: ((PriradorResponse) -> Unit)?,
    ) {

        // A blank appId returns before the service is built, so later safe calls on
        // priradorService stay no-ops.
        if (appId.isBlank()) {
            Logger.log(Throwable("APPID cannot be blank."))
            return
        }
        DeviceIdProvider.init(activity)
        SharedInfoManager.init(activity.applicationContext, appId)
        // Storage must be set before fetchUid, which reads through this helper and returns ""
        // without it.
        priradorSecurePreferencesHelper = SharedInfoManager.plainStorage
        this.loginUri = if (loginUri.isNullOrBlank()) "prirador.${appId.lowercase()}://prirador" else loginUri
        uid = fetchUid()
        // Runs after uid is loaded, because the params include uid only when it is non-blank.
        merchantConfigQueryParams = getMerchantConfigQueryParams()
        priradorService = PriradorServiceImpl(
            activity = activity,
            apiTimeout = userAuthApiTimeout,
            snaTimeOut = snaTimeout,
            enableLogging = enableLogging,
        )
        headlessCallback?.let {
            priradorService?.attachResponseCallback(it)
            priradorService!!.pushEvent("native_set_headless_callback", JSONObject())
        }
        // Set again here so that a code arriving during a repeated initialize is queued rather
        // than verified against a stale config.
        sdkState = SdkState.NOT_READY
        fetchStateAndMerchantConfig()
    }

    suspend fun start(
        merchantRequest: PriradorRequest,
        onVerifiedContactCreated: (PriradorResponse) -> Unit,
    ) {
        // When both the new and the previous channel type are non-null and they differ, token,
        // asId and the external-SDK flag are cleared; a null on either side keeps them.
        closeDialogIfOpen()
        if (merchantRequest.selectedChannelType != null && userSelectedOAuthChannel != null
            && merchantRequest.selectedChannelType != userSelectedOAuthChannel
        ) {
            resetStates()
        }
        // A code queued before readiness is dropped once a new flow starts.
        pendingCode = ""
        userSelectedOAuthChannel = merchantRequest.selectedChannelType
        this.merchantRequest = merchantRequest
        priradorService?.pushEvent("native_start_headless", merchantRequest.makeJson() ?: JSONObject())
        // Any SMS OTP receiver from an earlier flow is unregistered before the service starts a
        // new one.
        AutoReadSDK.unregisterSmsOtpReceiver()
        priradorService?.start(
            request = merchantRequest,
            callback = onVerifiedContactCreated,
            onFetchAsIdAndToken = this::onFetchAsIdAndToken,
            onFetchUId = this::onFetchUId,
        )
    }

    /**
     * Returns true when any one-tap path was started. With an otp, auth starts directly with an
     * empty request. Without one, a single identity with discovery UI disabled is used straight
     * away. Otherwise the bottom sheet is shown. For example, two identities with the UI disabled
     * still show the sheet. With no identities, false is returned.
     */
    suspend fun start(config: PriradorAuthConfig): Boolean {
        // Returns false without pushing an event when initialize has not built a service.
        priradorService ?: return false
        closeDialogIfOpen()
        var showingDialog = false
        val deviceBindIdentities = merchantConfig?.deviceBindIdentities ?: emptyList()
        if (deviceBindIdentities.isNotEmpty()) {
            if (config.otp.isNotEmpty()) {
                val request = PriradorRequest()
                priradorService!!.startOnetapAuth(
                    request,
                    config,
                    this::onFetchAsIdAndToken,
                    this::onFetchUId,
                )
            } else {
                val isOneTapDialogDisabled = merchantConfig?.merchant?.config?.isIdentityDiscoveryUiDisabled ?: false
                if (isOneTapDialogDisabled && deviceBindIdentities.size == 1) {
                    val request = PriradorRequest()
                    val identity = deviceBindIdentities[0]
                    request.onetapRequestData = OnetapRequestData(identity.toVerifiedContact(), false)
                    if (!config.tid.isNullOrEmpty()) {
                        request.setTemplateId(config.tid)
                    }
                    startOnetapAuth(request, config)
                } else {
                    priradorService!!.showOnetapBottomSheet(deviceBindIdentities, config, merchantConfig?.deviceBindingTnc)
                }
            }
            // Set for all three branches, including the two that start auth without showing any
            // sheet.
            showingDialog = true
        }
        priradorService!!.pushEvent(
            eventName = if (config.isForeground) "native_onetap_start_foreground" else "native_onetap_start_background",
            eventParams = JSONObject().apply {
                put("result", showingDialog)
            },
        )
        return showingDialog
    }

    internal suspend fun startOnetapAuth(request: PriradorRequest, config: PriradorAuthConfig) {
        priradorService!!.startOnetapAuth(request, config, this::onFetchAsIdAndToken, this::onFetchUId)
    }

    internal fun onFetchAsIdAndToken(data: TokenAsIdUIdAndTimerSettings) {
        // Null token or asId become "", which also clears any value kept from an earlier flow.
        token = data.token ?: ""
        asId = data.asId ?: ""

        if (asId.isNotEmpty()) {
            // The intelligence data is refreshed only on API 26 and above, and only when an asId
            // was returned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                IntelligenceServiceManager.updateAsidDependentData()
            }
        }

        // A missing uid is stored as "" and persisted, replacing the saved uid.
        uid = data.uid ?: ""
        saveUid()
    }

    internal fun onFetchUId(uid: String) {
        this.uid = uid
        saveUid()
    }

    /**
     * Same effect as onFetchUId; passed as the callback for redirect-code verification rather than
     * for start.
     */
    internal fun onUidFetched(uid: String) {
        this.uid = uid
        saveUid()
    }

    // Called by host activities to forward their onNewIntent so the code in the redirect can be verified.
    suspend fun onNewIntent(intent: Intent) {
        val uri = intent.data
        // Only intents whose data URI has host "prirador" are handled. Everything else is ignored
        // without an event.
        if (uri == null || uri.host != "prirador") return
        // The event is pushed before the code check, so matching intents without a code still emit
        // it.
        priradorService?.pushEvent("native_new_intent", JSONObject())
        val code = uri.getQueryParameter("code")
        if (code.isNullOrEmpty()) return

        // While not ready, the code waits in pendingCode until fetchMerchantConfig drains it.
        if (sdkState == SdkState.NOT_READY) {
            Logger.log("enqueuing pending code in onNewIntent as sdk state is not_ready")
            pendingCode = code
            return
        }

        Logger.log("processing code verification in onNewIntent as sdk state is ready")
        priradorService?.onNewIntent(getVerifyCodeQueryParams(code), this::onUidFetched)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        priradorService?.onActivityResult(requestCode, resultCode, data)
    }

    fun closeDialogIfOpen() {
        (priradorService as? PriradorServiceImpl)?.closeVerifiedContactDialog()
    }

    /**
     * Releases receivers and the service, then drops the service and storage references. sdkState
     * and the cached state and uid keep their values.
     */
    fun cleanup() {
        AutoReadSDK.unregisterSmsOtpReceiver()
        priradorService?.clearTruecaller()
        priradorService?.cleanup()
        priradorService = null
        priradorSecurePreferencesHelper = null
    }

    fun fetchUid(): String {
        // Returns "" when storage is unset or has no saved uid.
        return priradorSecurePreferencesHelper?.getString("prirador_longclaw_uid") ?: ""
    }

    fun saveUid() {
        priradorSecurePreferencesHelper?.saveString("prirador_longclaw_uid", uid ?: "")
    }

    // fetch state, cache state in memory and store in secure-storage
    // if no state is cached, fetch state
    suspend fun fetchStateAndMerchantConfig() {
        // The local variable shadows the field; a whitespace-only in-memory value skips storage
        // and then falls through to the network fetch.
        var state: String? = state
        if (state == null || state.isEmpty()) {
            state = priradorSecurePreferencesHelper?.getString("prirador_longclaw_state")
        }
        if (state.isNullOrBlank()) {
            // A null service or null response returns without loading the merchant config, leaving
            // sdkState NOT_READY.
            val response: StateApiResponse = priradorService?.fetchState(merchantConfigQueryParams) ?: return
            this.state = response.state ?: ""
            // A response without a state stores "", so the next call fetches again.
            priradorSecurePreferencesHelper?.saveString("prirador_longclaw_state", response.state ?: "")
            fetchMerchantConfig()
        } else {
            this.state = state
            fetchMerchantConfig()
        }
    }

    suspend fun fetchMerchantConfig() {
        // On a null config, the READY transition, the pending-code drain and the init event are
        // all skipped.
        val merchantConfig = priradorService?.fetchMerchantConfig(merchantConfigQueryParams) ?: return
        this.merchantConfig = merchantConfig
        phoneIntentChannel = getIntentChannelFromConfig(merchantConfig.channelConfig, true)
        emailIntentChannel = getIntentChannelFromConfig(merchantConfig.channelConfig, false)
        sdkState = SdkState.READY
        if (pendingCode.isNotEmpty()) {
            val storedCode = pendingCode
            // The code is cleared before verifying, so it is tried only once even if verification
            // fails.
            pendingCode = ""
            Logger.log("going for pending code verification after init")
            priradorService?.onNewIntent(getVerifyCodeQueryParams(storedCode), this::onUidFetched)
        }
        priradorService?.pushEvent("native_init_headless", JSONObject())
    }

    /**
     * Returns the name of the first INPUT channel under the first config of the wanted identifier
     * type that has one, or "" if none match. For configs [EMAIL:[INPUT "a"], MOBILE:[OUTPUT "b",
     * INPUT "c"]], the phone lookup returns "c" and the email lookup returns "a". A matching
     * channel with a null name returns "" and stops the search.
     */
    internal fun getIntentChannelFromConfig(channelConfig: List<ChannelConfig>?, isPhone: Boolean): String {
        if (isPhone) {
            val channelConfigList = channelConfig ?: emptyList()
            for (config in channelConfigList) {
                if (config.identifierType == "MOBILE") {
                    val channelList = config.channel ?: emptyList()
                    for (channel in channelList) {
                        if (channel.type == "INPUT") {
                            return channel.name ?: ""
                        }
                    }
                }
            }
        } else {
            val channelConfigList = channelConfig ?: emptyList()
            for (config in channelConfigList) {
                if (config.identifierType == "EMAIL") {
                    val channelList = config.channel ?: emptyList()
                    for (channel in channelList) {
                        if (channel.type == "INPUT") {
                            return channel.name ?: ""
                        }
                    }
                }
            }
        }
        return ""
    }

    // update params in sdk lively, no action should happen other than updation
    internal fun updateParams(params: Map<String, String>) {
        // Empty values are ignored. None of these updates is written to secure storage.
        params["appId"]?.takeIf { it.isNotEmpty() }?.let {
            SharedInfoManager.appId = it
        }
        params["state"]?.takeIf { it.isNotEmpty() }?.let {
            state = it
        }
        params["uid"]?.takeIf { it.isNotEmpty() }?.let {
            uid = it
        }
    }

    fun getMerchantConfigQueryParams(): Map<String, String> {
        val queryParams = mutableMapOf<String, String>()
        // Without a non-blank uid the map is empty.
        if (!uid.isNullOrBlank()) {
            queryParams["uid"] = uid!!
        }
        return queryParams
    }

    internal fun getVerifyCodeQueryParams(code: String, webAuthnData: String = ""): Map<String, String> {
        return HashMap<String, String>().apply {
            put("hasWhatsapp", platformInfoProvider.appInfo.getString("hasWhatsapp"))
            put("code", code)
            // WebAuthn data, when present, also sets channel to DEVICE.
            if (webAuthnData.isNotBlank()) {
                put("webauthnData", webAuthnData)
                put("channel", "DEVICE")
            }
        }
    }

    internal fun onAuthTypeChange(newAuthType: String) {
        authType = newAuthType
    }

    internal fun onCommunicationModeChange(newCommunicationMode: String) {
        // A blank mode is stored as "NA", the same value the field starts with.
        communicationMode = newCommunicationMode.ifBlank { "NA" }
    }

    internal fun resetStates() {
        // Clears only flow-specific values; uid, state and merchantConfig are kept.
        token = ""
        asId = ""
        hasMerchantSelectedExternalSDK = false
        userSelectedOAuthChannel = null
    }

    internal fun setHashMerchantSelectedExternalSDK(selected: Boolean) {
        hasMerchantSelectedExternalSDK = selected
    }

    fun commit(response: PriradorResponse) {
        // Utility builds the event params, token and signature from the response, and they are
        // pushed in one event.
        Utility.convertToEventParamsJson(response) { eventParams, priradorToken, signature ->
            priradorService?.pushEvent("native_headless_merchant_commit", eventParams, priradorToken, signature)
        }
    }

    internal fun pushEvent(
        eventName: String,
        eventParams: JSONObject,
    ) {
        priradorService?.pushEvent(eventName, eventParams)
    }

    internal fun getEventCounterAndIncrement(): Int {
        // Post-increment: the first call returns 1 and leaves the counter at 2.
        return eventCounter++
    }

    fun initTrueCaller(
        context: Context,
        config: PriradorTruecallerRequest,
        onTruecallerProfileReceived: () -> Unit,
    ): Boolean {
        // Returns false when no service exists.
        return priradorService?.initTrueCaller(context, config, onTruecallerProfileReceived) ?: false
    }
}
