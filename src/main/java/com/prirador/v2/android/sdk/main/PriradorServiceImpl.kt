/*
 * Runs the SDK's authentication requests and routes every outcome back to the host app. start and
 * startOnetapAuth check the SDK-wide state and the merchant channel config, then either send an
 * OTP straight to verification or post an intent and pass the reply on. Nearly every result,
 * including OTPs caught by the auto-read listeners, goes through invokeResponse. It lets onetap
 * background flows take over, pushes analytics events, stores session tokens on ONETAP replies and
 * calls responseCallback on the main thread. The mutable fields authType, otpLength, isOtpAutoRead
 * and responseCallback are shared by these paths. responseCallback must be set by start or
 * attachResponseCallback before replies can be delivered, and cleanup stops the collectors started
 * in init.
 */
package com.prirador.v2.android.sdk.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.prirador.authfusion.FacebookSignInSdk
import com.prirador.authfusion.GoogleCredentialSdk
import com.prirador.autoread.main.AutoReadSDK
import com.prirador.longclaw.tc.PriradorTruecallerRequest
import com.prirador.v2.android.sdk.dto.AuthenticationMedium
import com.prirador.v2.android.sdk.dto.PriradorChannelType
import com.prirador.v2.android.sdk.dto.PriradorRequest
import com.prirador.v2.android.sdk.dto.PriradorResponse
import com.prirador.v2.android.sdk.dto.ResponseTypes
import com.prirador.v2.android.sdk.dto.TokenAsIdUIdAndTimerSettings
import com.prirador.v2.android.sdk.intelligence.IntelligenceServiceManager
import com.prirador.v2.android.sdk.network.model.ChannelConfig
import com.prirador.v2.android.sdk.network.model.DeviceBindIdentity
import com.prirador.v2.android.sdk.network.model.MerchantConfigResponse
import com.prirador.v2.android.sdk.network.model.StateApiResponse
import com.prirador.v2.android.sdk.network.model.TermsAndConditions
import com.prirador.v2.android.sdk.network.model.toVerifiedContact
import com.prirador.v2.android.sdk.repository.UserAuthApiRepository
import com.prirador.v2.android.sdk.session.PriradorSessionInfo
import com.prirador.v2.android.sdk.session.PriradorSessionManager
import com.prirador.v2.android.sdk.usecase.GetMerchantConfigUseCase
import com.prirador.v2.android.sdk.usecase.GetStateUseCase
import com.prirador.v2.android.sdk.usecase.GetTransactionStatusUseCase
import com.prirador.v2.android.sdk.usecase.PriradorTruecallerUseCase
import com.prirador.v2.android.sdk.usecase.PostIntentUseCase
import com.prirador.v2.android.sdk.usecase.PostIntentUseCaseResponse
import com.prirador.v2.android.sdk.usecase.SNAUseCase
import com.prirador.v2.android.sdk.usecase.UseCaseProvider
import com.prirador.v2.android.sdk.usecase.VerifyCodeUseCase
import com.prirador.v2.android.sdk.usecase.VerifyOTPUseCase
import com.prirador.v2.android.sdk.utils.Logger
import com.prirador.v2.android.sdk.utils.Utility
import com.prirador.v2.android.sdk.view.dialogs.PriradorVerifyContactDialog
import com.prirador.v2.android.sdk.view.models.PriradorAuthConfig
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The three timeout and logging arguments go only to the repository; activity is kept for
 * UI-thread work, the auto-read receivers, the dialog and the reflective module loading.
 */
internal class PriradorServiceImpl(
    internal val activity: Activity,
    apiTimeout: Long,
    snaTimeOut: Long,
    enableLogging: Boolean
) : PriradorService, UseCaseProvider {

    /**
     * One repository instance backs every use case below and pushEvent, so they all share its
     * timeouts and logging setting.
     */
    private val userAuthApiRepository =
        UserAuthApiRepository(activity, apiTimeout, snaTimeOut, enableLogging)
    /**
     * Each use case is built lazily on first use; those given this receive the service as their
     * UseCaseProvider, so they can reach the transaction-status and verify-code use cases exposed
     * below.
     */
    internal val postIntentUseCase by lazy { PostIntentUseCase(userAuthApiRepository, this) }
    private val _getTransactionStatusUseCase by lazy { GetTransactionStatusUseCase(userAuthApiRepository) }
    private val _verifyCodeUseCase by lazy { VerifyCodeUseCase(userAuthApiRepository, this) }
    private val verifyOTPUseCase by lazy { VerifyOTPUseCase(userAuthApiRepository, this) }
    internal val snaUseCase by lazy { SNAUseCase(userAuthApiRepository) }
    internal val passKeyUseCase by lazy { PassKeyUseCase(activity, this) }
    private val getStateUseCase by lazy { GetStateUseCase(userAuthApiRepository) }
    private val getMerchantConfigUseCase by lazy { GetMerchantConfigUseCase(userAuthApiRepository) }
    internal val trueCallerUseCase by lazy { PriradorTruecallerUseCase(this) }


    /**
     * -1 means no OTP length is known; start overwrites it before each intent, and processRequest
     * passes it to postIntentUseCase.
     */
    internal var otpLength = -1
    /**
     * Held weakly so the service does not keep a dismissed dialog alive;
     * closeVerifiedContactDialog clears it.
     */
    private var verifyContactDialog: WeakReference<PriradorVerifyContactDialog> = WeakReference(null)
    /**
     * Decides whether invokeResponse lets handleOnetapAuthResponse take a response; start resets
     * it to PrimaryAuthType and startOnetapAuth replaces it.
     */
    private var authType: AuthType = AuthType.PrimaryAuthType
    /**
     * Set by loadLoginSdkClasses (run from init, so declared before it) when the optional fusion
     * modules are present, null otherwise.
     */
    internal var googleSignInSdk: GoogleCredentialSdk? = null
    internal var facebookSignInSdk: FacebookSignInSdk? = null
    /**
     * The SupervisorJob keeps one failed collector from cancelling the other, and the handler only
     * logs uncaught errors; cleanup cancels this scope, which ends both collectors started in
     * init.
     */
    private val serviceScope = CoroutineScope(
        Dispatchers.IO +
                SupervisorJob() +
                CoroutineExceptionHandler { _, throwable ->
                    Logger.log("CoroutineException: ${throwable.message}")
                }
    )

    /**
     * The getter is synchronized because it is read from main-thread and IO coroutines; reading it
     * before start or attachResponseCallback throws, which invokeResponse avoids with an
     * isInitialized check.
     */
    @get:Synchronized
    lateinit var responseCallback: (PriradorResponse) -> Unit

    /**
     * Property initializers run in declaration order before this block, so serviceScope and the
     * SDK fields already exist when these three calls use them.
     */
    init {
        loadLoginSdkClasses()
        observeTransactionStatus()
        observeUidFlow()
    }


    companion object {
        /**
         * Shared by all instances and not cancelled by cleanup, so callback launches made on it
         * still run after serviceScope is cancelled.
         */
        val priradorSupervisorScope: CoroutineScope = CoroutineScope(
            Dispatchers.IO
                    + SupervisorJob()
                    + CoroutineExceptionHandler { _, throwable ->
                Logger.log("CoroutineException: ${throwable.message}")
            })
    }

    /**
     * Both overrides hand the lazily built private instances to UseCaseProvider consumers, so a
     * use case is created at most once per service.
     */
    override val transactionStatusUseCase: GetTransactionStatusUseCase
        get() = _getTransactionStatusUseCase
    override val verifyCodeUseCase: VerifyCodeUseCase
        get() = _verifyCodeUseCase


    override suspend fun start(
        request: PriradorRequest,
        callback: (PriradorResponse) -> Unit,
        onFetchAsIdAndToken: (TokenAsIdUIdAndTimerSettings) -> Unit,
        onFetchUId: (String) -> Unit
    ) {
        // coroutineScope makes start return only after processRequest and any work it awaits have
        // finished.
        coroutineScope {
            // Resetting here stops a previous onetap flow from taking over responses meant for
            // this request.
            authType = AuthType.PrimaryAuthType
            // Stored before validation so the failure responses sent by canRequestBeMade reach
            // this caller.
            responseCallback = callback
            val canRequestBeMade = canRequestBeMade(request)
            if (!canRequestBeMade) {
                return@coroutineScope
            }

            // An explicit length wins: a request length of 6 sets otpLength to 6, while -1 falls
            // back to the OTP channel length in the cached merchant config for the request's
            // medium.
            if (request.getOtpLength() != -1) {
                otpLength = request.getOtpLength()
            } else {
                val merchantConfigResponse = PriradorSDK.merchantConfig
                setOtpLengthForMobileAndEmail(
                    merchantConfigResponse?.channelConfig,
                    request.authenticationMedium
                )
            }
            // Primary requests carry no contact uuid.
            processRequest(request, null, onFetchAsIdAndToken, onFetchUId)
        }
    }

    /**
     * Runs the onetap flow; every response it triggers passes through handleOnetapAuthResponse
     * because authType is set first.
     */
    override suspend fun startOnetapAuth(
        request: PriradorRequest,
        onetapAuthConfig: PriradorAuthConfig,
        onFetchAsIdAndToken: (TokenAsIdUIdAndTimerSettings) -> Unit,
        onFetchUId: (String) -> Unit
    ) {
        authType = AuthType.OnetapAuthType(onetapAuthConfig, request.onetapRequestData)
        // An OTP already present in the config is verified at once and no intent is posted.
        if (onetapAuthConfig.otp.isNotEmpty()) {
            val params = mutableMapOf("otp" to onetapAuthConfig.otp)
            params["isOTPAutoRead"] = isOtpAutoRead.toString()
            verifyOTPUseCase.invoke(params) {
                invokeResponse(it)
            }
            return
        }
        // Without onetap data there is no contact uuid, so a diagnostic event is pushed and the
        // method returns without calling back.
        if (request.onetapRequestData == null) {
            val params = JSONObject()
            params.put("description", "onetap request data should not be null")
            params.put("file", "PriradorServiceImpl: 181")
            pushEvent("native_must_not_ever_happen", params)
            return
        }
        // The chosen verified contact's uuid is sent with the intent.
        processRequest(request, request.onetapRequestData!!.verifiedContact.uuid, onFetchAsIdAndToken, onFetchUId)
    }

    private suspend fun processRequest(
        request: PriradorRequest,
        uuid: String?,
        onSetAsId: (TokenAsIdUIdAndTimerSettings) -> Unit,
        onUidFetched: (String) -> Unit
    ) {
        // A request that is not an intent is an OTP submission: its query params plus the
        // auto-read flag go to OTP verification, and the result goes through invokeResponse.
        if (!request.isIntentRequest) {
            val params = request.queryParams.toMutableMap()
            params["isOTPAutoRead"] = isOtpAutoRead.toString()
            verifyOTPUseCase.invoke(params) {
                invokeResponse(it)
            }
            return
        } else {
            // A new intent clears the flag so the auto-read listeners registered for this attempt
            // are not ignored.
            isOtpAutoRead = false
        }
        if (request.shouldInitializeAutoReadSDK()) {
            // The auto-read receivers are registered on the main thread.
            withContext(Dispatchers.Main) {
                initializeAutoReadSDK(activity)
            }
        }
        // Intelligence is fetched only on API 26 and above.
        if (request.isIntelligenceRequested && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            IntelligenceServiceManager.fetchIntelligence()
        }
        val response = postIntentUseCase.invoke(request, uuid, otpLength)
        handleIntentResponse(response, request, onUidFetched, onSetAsId)
    }

    internal suspend fun handleIntentResponse(
        response: PostIntentUseCaseResponse,
        request: PriradorRequest,
        onUidFetched: (String) -> Unit,
        onSetAsId: (TokenAsIdUIdAndTimerSettings) -> Unit
    ) {
        // supervisorScope lets coroutines started inside the block fail without cancelling their
        // siblings.
        supervisorScope {
            handleIntentResponseBlock(
                response,
                onSetAsId,
                onUidFetched,
                request
            )
        }
    }

    /**
     * Checks run in order, and each rejection sends its own error response before returning false.
     * An SDK without state or merchant config fails first, then a merchant with MFA enabled. An
     * OTP request without a valid phone skips the remaining checks when a token, a uid and a last
     * posted intent with onetap data all exist.
     */
    private fun canRequestBeMade(request: PriradorRequest): Boolean {
        if (PriradorSDK.state.isBlank() || PriradorSDK.merchantConfig == null) {
            invokeResponse(PriradorResponse.failedToInitializeResponse)
            return false
        }
        if (PriradorSDK.merchantConfig?.isMFAEnabled == true) {
            invokeResponse(PriradorResponse.create2FAEnabledError())
            return false
        }
        if (request.hasOtp()
            && !request.isPhoneNumberWithCountryCodeValid()
            && PriradorSDK.token.isNotEmpty()
            && !PriradorSDK.uid.isNullOrEmpty()
            && PriradorSDK.platformInfoProvider.postIntentRequests.isNotEmpty()
            && PriradorSDK.platformInfoProvider.postIntentRequests.last().onetapRequestData != null
        ) {
            return true
        }

        // A request needs at least one of a valid phone with country code, a selected channel type
        // or a valid email.
        if (!request.isPhoneNumberWithCountryCodeValid()
            && request.selectedChannelType == null
            && !request.isEmailValid()
        ) {
            invokeResponse(PriradorResponse.createInvalidRequestError(request))
            return false
        }
        // PHONE checks only MOBILE channel configs and EMAIL only non-MOBILE ones; OAUTH checks
        // MOBILE configs for the WHATSAPP and TRUECALLER types and non-MOBILE configs otherwise,
        // and any other medium passes.
        when (request.authenticationMedium) {
            AuthenticationMedium.PHONE -> {
                if (!isChannelEnabled(PriradorSDK.phoneIntentChannel, true)) {
                    invokeResponse(PriradorResponse.createInactiveOAuthChannelError("phone"))
                    return false
                }
            }

            AuthenticationMedium.EMAIL -> {
                if (!isChannelEnabled(PriradorSDK.emailIntentChannel, false)) {
                    invokeResponse(PriradorResponse.createInactiveOAuthChannelError("email"))
                    return false
                }
            }

            AuthenticationMedium.OAUTH -> {
                if (!isChannelEnabled(
                        request.selectedChannelType?.channelTypeName ?: "",
                        request.selectedChannelType == PriradorChannelType.WHATSAPP ||
                                request.selectedChannelType == PriradorChannelType.TRUECALLER
                    )
                ) {
                    invokeResponse(
                        PriradorResponse.createInactiveOAuthChannelError(
                            request.selectedChannelType?.name ?: ""
                        )
                    )
                    return false
                }
            }

            else -> {

            }
        }
        return true
    }

    /**
     * Walks every merchant channel config and returns true at the first match. isMobile true keeps
     * only MOBILE identifier types, false keeps only the others, and null keeps all. FACEBOOK_SDK
     * matches names starting with FACEBOOK, and GOOGLE_SDK matches names starting with GMAIL or
     * GOOGLE; both also flag an external SDK as selected. Any other name matches by substring, so
     * "OTP" matches a channel named "OTP_LINK". A missing config or no match gives false.
     */
    private fun isChannelEnabled(channelName: String, isMobile: Boolean?): Boolean {
        PriradorSDK.merchantConfig?.channelConfig?.let { channelConfigs ->
            for (merchantConfig in channelConfigs) {
                if (isMobile == true && merchantConfig.identifierType != "MOBILE") continue
                if (isMobile == false && merchantConfig.identifierType == "MOBILE") continue
                merchantConfig.channel?.let { channels ->
                    for (channelConfig in channels) {
                        if (channelName == "FACEBOOK_SDK" &&
                            channelConfig.name?.startsWith("FACEBOOK") == true
                        ) {
                            PriradorSDK.setHashMerchantSelectedExternalSDK(true)
                            return true
                        }
                        if (channelName == "GOOGLE_SDK") {
                            if (channelConfig.name?.startsWith("GMAIL") == true) {
                                PriradorSDK.setHashMerchantSelectedExternalSDK(true)
                                return true
                            }
                            if (channelConfig.name?.startsWith("GOOGLE") == true) {
                                PriradorSDK.setHashMerchantSelectedExternalSDK(true)
                                return true
                            }

                        }
                        // SDK names that did not match by prefix are still tried here as
                        // substrings, without setting the external-SDK flag.
                        if (channelConfig.name?.contains(channelName) == true) return true
                    }
                }
            }
        }
        return false
    }

    /**
     * A null state result is reported to the callback as an init failure and still returned as
     * null.
     */
    override suspend fun fetchState(queryParams: Map<String, String>): StateApiResponse? {
        val result = getStateUseCase.invoke(queryParams, false)
        if (result == null) {
            invokeResponse(PriradorResponse.failedToInitializeResponse)
        }
        return result
    }

    /**
     * The dialog is dismissed on the UI thread only if visible, but the reference is cleared in
     * either case.
     */
    internal fun closeVerifiedContactDialog() {
        val dialog = verifyContactDialog.get()
        if (dialog != null) {
            if (dialog.isVisible) {
                activity.runOnUiThread {
                    dialog.dismiss()
                }
            }
            verifyContactDialog.clear()
        }
    }

    /**
     * Returns true when it has taken over the response, so invokeResponse stops. It first closes
     * the verify dialog, for every response, onetap or not. It takes over only background onetap
     * flows, with a non-foreground config and a response type other than ONETAP. There, INITIATE
     * is silent unless its status is not 200, and a silent-auth VERIFY fails only on status 9106.
     * Any other VERIFY fails, OTP_AUTO_READ sends the OTP to verification, and all other types are
     * dropped.
     */
    private fun handleOnetapAuthResponse(response: PriradorResponse): Boolean {
        closeVerifiedContactDialog()
        val onetapAuthType = authType as? AuthType.OnetapAuthType ?: return false
        if (onetapAuthType.authConfig.isForeground) return false
        if (response.responseType == ResponseTypes.ONETAP) return false

        when (response.responseType) {
            ResponseTypes.INITIATE -> {
                if (response.statusCode == null || response.statusCode != 200) {
                    //it's not a success code
                    //finishing up
                    priradorSupervisorScope.launch(Dispatchers.Main) {
                        responseCallback(PriradorResponse.makeOnetapNetworkFailureResponse())
                    }
                }
            }

            ResponseTypes.VERIFY -> {
                val isSilentAuth =
                    response.response?.optString("authType") == "SILENT_AUTH"
                if (isSilentAuth) {
                    if (response.statusCode == 9106) {
                        //finishing up
                        priradorSupervisorScope.launch(Dispatchers.Main) {
                            responseCallback(PriradorResponse.makeOnetapNetworkFailureResponse())
                        }
                    }
                } else {
                    //finishing up
                    priradorSupervisorScope.launch(Dispatchers.Main) {
                        responseCallback(PriradorResponse.makeOnetapNetworkFailureResponse())
                    }
                }
            }

            ResponseTypes.OTP_AUTO_READ -> {
                // Auto-read responses built in initializeAutoReadSDK always carry a JSON body with
                // an otp entry.
                val otp = response.response!!.optString("otp") ?: ""
                val params = mutableMapOf("otp" to otp)
                params["isOTPAutoRead"] = isOtpAutoRead.toString()
                verifyOTPUseCase.invoke(params) {
                    invokeResponse(it)
                }
            }

            else -> {

            }
        }
        return true
    }

    /**
     * Becomes true once any listener reads an OTP; it blocks later listener results, is sent as
     * isOTPAutoRead with OTP verifications, and is reset by a new intent and by a ONETAP response.
     */
    private var isOtpAutoRead = false
    /**
     * Nearly every response path ends here. Onetap takeover comes first, then status 9110 is
     * dropped, then ONETAP session handling runs. An analytics event is pushed next, and last the
     * callback is posted to the main thread.
     */
    internal fun invokeResponse(response: PriradorResponse) {
        // check if this is one tap or not
        val handled = handleOnetapAuthResponse(response)
        if (handled) {
            return
        } else {
            // A response with status 9110 produces no event and no callback.
            if (response.statusCode == 9110) return
        }
        // A ONETAP response resets the auto-read flag and SDK states. The session is saved with
        // the current state and the refresh loop started only when the session manager is
        // initialised and the token, refresh token and JWT are all non-empty.
        if (response.responseType == ResponseTypes.ONETAP) {
            isOtpAutoRead = false
            PriradorSDK.resetStates()
            if (PriradorSessionManager.sessionManager.isInit) {
                response.response?.optJSONObject("sessionInfo")?.let {
                    val sessionToken = it.optString("sessionToken") ?: ""
                    val refreshToken = it.optString("refreshToken") ?: ""
                    val jwt = it.optString("sessionTokenJWT") ?: ""
                    if (jwt.isNotEmpty() && sessionToken.isNotEmpty() && refreshToken.isNotEmpty()) {
                        val info = PriradorSessionInfo(
                            sessionToken = sessionToken,
                            refreshToken = refreshToken,
                            jwtToken = jwt
                        )
                        val sessionManager = PriradorSessionManager.sessionManager
                        sessionManager.saveSessionAndState(info, PriradorSDK.state)
                        sessionManager.startAuthenticationLoopIfNotStarted()
                    }
                }
            }
        }
        // These three status codes push a timeout event carrying the merchant request JSON, or an
        // empty object when there is none; every other response pushes a response event with the
        // token and musid supplied by Utility.
        if (response.statusCode == 9103
            || response.statusCode == 9104
            || response.statusCode == 9100
        ) {
            val event = PriradorSDK.merchantRequest?.makeJson() ?: JSONObject()
            pushEvent("native_headless_timeout", event)
        } else {
            Utility.convertToEventParamsJson(response) { eventJson, token, musid ->
                pushEvent("native_response_headless_sdk", eventJson, token, musid)
            }
        }

        // Posted to the main thread on the shared scope; if no callback has been set, the response
        // is only logged.
        priradorSupervisorScope.launch(Dispatchers.Main) {
            if (!this@PriradorServiceImpl::responseCallback.isInitialized) {
                Logger.log(Throwable("Cannot invoke response because response callback is not set. Please set the response callback to receive responses."))
            } else {
                Logger.log(response.toString())
                responseCallback(response)
            }
        }
    }


    /**
     * verifyCodeUseCase returns a pair; its second value, when present, reaches onSetAsId before
     * the first is delivered as the response.
     */
    override suspend fun onNewIntent(
        queryParams: Map<String, String>,
        onSetAsId: (String) -> Unit
    ) {
        val response = verifyCodeUseCase.invoke(queryParams)
        response.second?.let {
            onSetAsId(it)
        }
        invokeResponse(response.first)
    }

    /**
     * A blank state sends an unauthorized response without any network call; otherwise the fetched
     * config is returned whether or not it is null, after a ready or failure response is sent.
     */
    override suspend fun fetchMerchantConfig(queryParams: Map<String, String>): MerchantConfigResponse? {
        if (PriradorSDK.state.isBlank()) {
            invokeResponse(PriradorResponse.createUnauthorizedResponse())
            return null
        }
        val merchantConfigResponse = getMerchantConfigUseCase.invoke(queryParams, false)
        if (merchantConfigResponse != null) {
            invokeResponse(PriradorResponse.getSdkReady())
        } else {
            invokeResponse(PriradorResponse.failedToInitializeResponse)
        }
        return merchantConfigResponse
    }

    /**
     * Only PHONE (MOBILE) and EMAIL media look up a length; other media reset it to -1. Identifier
     * types are compared in upper case. For example, a "mobile" config whose OTP channel has
     * otpLength 6 gives 6 for PHONE. Each later OTP or OTP_LINK match overwrites the earlier one,
     * and a match with a null length gives -1. No match leaves the previous value in place.
     */
    private fun setOtpLengthForMobileAndEmail(
        configs: List<ChannelConfig>?,
        medium: AuthenticationMedium
    ) {
        val idType = when (medium) {
            AuthenticationMedium.PHONE -> "MOBILE"
            AuthenticationMedium.EMAIL -> "EMAIL"
            else -> "NONE"
        }

        if (idType == "NONE") {
            otpLength = -1
            return
        }

        (configs ?: listOf())
            .filter { it.identifierType?.uppercase(Locale.ROOT) == idType }
            .forEach {
                (it.channel ?: listOf()).forEach { channel ->
                    val validSelector =
                        channel.name?.uppercase(Locale.ROOT) == "OTP" ||
                                channel.name?.uppercase(Locale.ROOT) == "OTP_LINK"
                    if (validSelector) otpLength = channel.otpLength ?: -1
                }
            }
    }

    /**
     * Registers an SMS listener and two WhatsApp listeners at once. The first OTP read sets
     * isOtpAutoRead, so later results are ignored. Each success becomes an OTP_AUTO_READ response
     * with status 200 sent through invokeResponse: onetap flows verify it there, and primary flows
     * pass it to the callback. Failures only push an error event.
     */
    internal fun initializeAutoReadSDK(context: Context) {
        pushEvent("native_sms_otp_autoread_start_android_headless_sdk")
        AutoReadSDK.registerSmsOtpReceiver(context) { result ->
            if (isOtpAutoRead) return@registerSmsOtpReceiver
            if (result.otp != null) {
                pushEvent("native_sms_otp_autoread_success")
                Logger.log("Received OTP from SMS")
                isOtpAutoRead = true
                invokeResponse(
                    PriradorResponse(
                        ResponseTypes.OTP_AUTO_READ,
                        JSONObject().also {
                            it.put("otp", result.otp)
                        },
                        statusCode = 200
                    )
                )
            } else {
                pushEvent("native_sms_otp_autoread_unknown_error", JSONObject().also {
                    it.put("errorMessage", result.errorMessage ?: "Failed for unknown reason")
                })
            }
            // The SMS receiver is unregistered after its first result, success or failure.
            AutoReadSDK.unregisterSmsOtpReceiver()
        }

        pushEvent("native_whatsapp_otp_autoread_start_android_headless_sdk_zerotap")
        AutoReadSDK.registerWhatsAppZeroTap(context) { result ->
            if (isOtpAutoRead) return@registerWhatsAppZeroTap
            if (result.otp != null) {
                pushEvent("native_whatsapp_otp_autoread_success")
                isOtpAutoRead = true
                // A WhatsApp OTP makes the pending SMS listener unnecessary, so it is unregistered
                // before the response is sent.
                AutoReadSDK.unregisterSmsOtpReceiver()
                invokeResponse(
                    PriradorResponse(
                        ResponseTypes.OTP_AUTO_READ,
                        JSONObject().also {
                            it.put("otp", result.otp)
                        },
                        statusCode = 200
                    )
                )
            } else {
                pushEvent("native_whatsapp_otp_autoread_error", JSONObject().also {
                    it.put("errorMessage", result.errorMessage ?: "Failed for unknown reason")
                })
            }
        }

        pushEvent("native_whatsapp_otp_autoread_start_android_headless_sdk_onetap")
        AutoReadSDK.registerWhatsAppOneTap(context) { result ->
            if (isOtpAutoRead) return@registerWhatsAppOneTap
            if (result.otp != null) {
                pushEvent("native_whatsapp_otp_autoread_success")
                isOtpAutoRead = true
                AutoReadSDK.unregisterSmsOtpReceiver()
                invokeResponse(
                    PriradorResponse(
                        ResponseTypes.OTP_AUTO_READ,
                        JSONObject().also {
                            it.put("otp", result.otp)
                        },
                        statusCode = 200
                    )
                )
            } else {
                pushEvent("native_whatsapp_otp_autoread_error", JSONObject().also {
                    it.put("errorMessage", result.errorMessage ?: "Failed for unknown reason")
                })
            }
        }
    }

    /**
     * Replaces the callback used by invokeResponse, for example to receive replies to fetchState
     * or fetchMerchantConfig before start is called.
     */
    override fun attachResponseCallback(callback: (PriradorResponse) -> Unit) {
        responseCallback = callback
    }

    /**
     * The result is forwarded only when the host activity is a FragmentActivity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (activity is FragmentActivity)
            trueCallerUseCase.onActivityResult(activity, requestCode, resultCode, data)
    }

    /**
     * Loads the optional Google and Meta sign-in modules by reflection through their INSTANCE
     * singletons. Each block is independent, so one missing module does not stop the other. The
     * listed reflection errors are only logged and leave the field null, and a result of the wrong
     * type is also turned into null by as?.
     */
    private fun loadLoginSdkClasses() {
        try {
            val googleFusionManager =
                Class.forName("com.prirador.fusiongoogle.GoogleFusionManager")
            val googleFusionManagerInstanceField =
                googleFusionManager.getField("INSTANCE")
            val googleFusionManagerInstance = googleFusionManagerInstanceField.get(null)
            val getGoogleCredentialsSDKMethod =
                googleFusionManager.getMethod("getGoogleCredentialSdk", Context::class.java)
            googleSignInSdk = getGoogleCredentialsSDKMethod.invoke(googleFusionManagerInstance, activity) as? GoogleCredentialSdk
        } catch (ex: ClassNotFoundException) {
            Logger.logd(ex)
        } catch (ex: NoSuchFieldException) {
            Logger.logd(ex)
        } catch (ex: IllegalAccessException) {
            Logger.logd(ex)
        } catch (ex: NoSuchMethodException) {
            Logger.logd(ex)
        } catch (ex: InvocationTargetException) {
            Logger.logd(ex)
        }

        try {
            val metaFusionManager = Class.forName("com.prirador.fusionmeta.MetaFusionManager")
            val metaFusionManagerInstanceField = metaFusionManager.getField("INSTANCE")
            val metaFusionManagerInstance = metaFusionManagerInstanceField.get(null)
            val getMetaSDKMethod =
                metaFusionManager.getMethod("getFacebookSignInSdk", Activity::class.java)
            facebookSignInSdk = getMetaSDKMethod.invoke(metaFusionManagerInstance, activity) as? FacebookSignInSdk
        } catch (ex: ClassNotFoundException) {
            Logger.logd(ex)
        } catch (ex: NoSuchFieldException) {
            Logger.logd(ex)
        } catch (ex: IllegalAccessException) {
            Logger.logd(ex)
        } catch (ex: NoSuchMethodException) {
            Logger.logd(ex)
        } catch (ex: InvocationTargetException) {
            Logger.logd(ex)
        }
    }


    /**
     * Feeds every transaction-status response to a TransactionStatusCollector until cleanup
     * cancels serviceScope.
     */
    private fun observeTransactionStatus() {
        serviceScope.launch {
            transactionStatusUseCase.priradorResponse.collect(TransactionStatusCollector(this@PriradorServiceImpl))
        }
    }

    /**
     * Each emitted uid is written into the SDK's params under the key "uid".
     */
    private fun observeUidFlow() {
        serviceScope.launch {
            transactionStatusUseCase.uidFlow.collect {
                PriradorSDK.updateParams(mapOf("uid" to it))
            }
        }
    }

    /**
     * Wraps the description of the intent that could not be launched into a failed INITIATE
     * response with HTTP-style status 500.
     */
    internal fun parseIntentNotFulfilled(missing: String): PriradorResponse {
        val json = JSONObject().also {
            it.put(
                "errorCode",
                "9001"
            )
            it.put(
                "errorMessage",
                "Could not launch the provided intent: $missing"
            )
        }
        return PriradorResponse(
            ResponseTypes.INITIATE,
            json,
            500
        )
    }

    /**
     * token and musid are added to the event only when non-blank; an OutOfMemoryError while
     * building or sending is logged instead of thrown, while other exceptions still propagate.
     */
    override fun pushEvent(eventName: String, eventParams: JSONObject, token: String?, musid: String?) {
        try {
            val event = Utility.makeEventMap(eventName, eventParams).also {
                if (token.isNullOrBlank().not()) it["token"] = token
                if (musid.isNullOrBlank().not()) it["musid"] = musid
            }
            userAuthApiRepository.pushEvent(with(Utility) { event.toImmutableMap() })
        } catch (oom: OutOfMemoryError) {
            Logger.log(oom)
        }
    }

    internal fun pushEvent(eventName: String) {
        pushEvent(
            eventName = eventName,
            eventParams = JSONObject(),
            token = null,
            musid = null
        )
    }

    /**
     * Only serviceScope is cancelled; launches on the shared companion scope are unaffected.
     */
    override fun cleanup() {
        closeVerifiedContactDialog()
        serviceScope.cancel()
    }

    override fun initTrueCaller(context: Context, request: PriradorTruecallerRequest, callback: () -> Unit): Boolean {
        return trueCallerUseCase.initTrueCaller(context, request, callback)
    }

    override fun clearTruecaller() {
        trueCallerUseCase.clear()
    }

    /**
     * Contacts with an empty uuid are dropped. When none remain, or the activity is not a
     * FragmentActivity, the failure goes straight to responseCallback rather than through
     * invokeResponse, so no event is pushed. Otherwise the dialog is shown on the UI thread, kept
     * weakly, and an open event is pushed.
     */
    override fun showOnetapBottomSheet(
        deviceBindIdentities: List<DeviceBindIdentity>,
        authConfig: PriradorAuthConfig,
        termsAndCondition: TermsAndConditions?
    ) {
        val validContacts = deviceBindIdentities.map {
            it.toVerifiedContact()
        }.filter {
            it.uuid.isNotEmpty()
        }
        if (validContacts.isEmpty()) {
            responseCallback(PriradorResponse.makeOnetapNetworkFailureResponse())
            return
        }
        activity.runOnUiThread {
            val fragmentActivity = activity as? FragmentActivity
            if (fragmentActivity == null) {
                responseCallback(PriradorResponse.makeOnetapNetworkFailureResponse())
                return@runOnUiThread
            }
            val dialog = PriradorVerifyContactDialog.newInstance(validContacts, authConfig, termsAndCondition)
            // The dialog is shown only when the activity is a FragmentActivity.
            dialog.show(fragmentActivity.supportFragmentManager, "onetap_dialog")
            verifyContactDialog = WeakReference(dialog)
            pushEvent("native_onetap_dialog_open")
        }
    }

}
