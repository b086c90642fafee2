/*
 * Turns a PriradorRequest into a post-intent request body, sends it through the repository, and
 * maps the reply into a PostIntentUseCaseResponse. That response tells the caller whether to poll,
 * which intent or passkey string to use, and what initiate response to show. invoke records the
 * request, stops any status polling, resets the SDK's communication mode and auth type, and stores
 * otpLength before it builds the body and calls makeRequest. makeRequest branches on error or
 * success, null data, pollingRequired, oneTap, the "DEVICE" and "SILENT_AUTH" channels and whether
 * the merchant chose an external SDK. The otpLength field is state shared across calls:
 * parseInitiateResponse and createSNAResponse read it, so invoke must set it before makeRequest
 * runs.
 */
package com.prirador.v2.android.sdk.usecase

import android.net.Uri
import com.prirador.v2.android.sdk.dto.PriradorChannelType
import com.prirador.v2.android.sdk.dto.PriradorRequest
import com.prirador.v2.android.sdk.dto.PriradorResponse
import com.prirador.v2.android.sdk.dto.ResponseTypes
import com.prirador.v2.android.sdk.dto.SdkAuthParams
import com.prirador.v2.android.sdk.dto.TokenAsIdUIdAndTimerSettings
import com.prirador.v2.android.sdk.main.PriradorSDK
import com.prirador.v2.android.sdk.network.model.IntentResponse
import com.prirador.v2.android.sdk.network.model.PostIntentRequestBody
import com.prirador.v2.android.sdk.network.model.QuantumLeap
import com.prirador.v2.android.sdk.repository.UserAuthApiRepository
import com.prirador.v2.android.sdk.utils.ApiResponse
import com.prirador.v2.android.sdk.utils.DeviceInfoUtils
import com.prirador.v2.android.sdk.utils.Logger
import com.prirador.v2.android.sdk.view.models.ContactType
import org.json.JSONObject

/**
 * Runs one post-intent call per invoke; the result depends on PriradorSDK globals such as
 * merchantConfig, asId, state and hasMerchantSelectedExternalSDK as well as on the arguments.
 */
internal class PostIntentUseCase(
    val userAuthApiRepository: UserAuthApiRepository,
    val useCaseProvider: UseCaseProvider,
) {

    /**
     * Holds -1 until invoke runs, and keeps the last caller's value afterwards; each initiate
     * response built later copies it.
     */
    var otpLength = -1

    suspend operator fun invoke(
        priradorRequest: PriradorRequest,
        intentUrl: String?,
        otpLength: Int,
        isWebAuthNFallback: Boolean = false
    ): PostIntentUseCaseResponse {
    //record the request
    PriradorSDK.platformInfoProvider.postIntentRequests.add(priradorRequest)

        // Stop any polling going on and reset previous values
        useCaseProvider.transactionStatusUseCase.stopPollingAndResetPreviousValues()
        // Clears these before the network call, so an error reply leaves the mode at "NA" and the
        // auth type empty, because the error path never sets them again.
        flushExistingAuthTypeAndDeliveryChannel()
        this.otpLength = otpLength
        val requestJson = priradorRequest.makeJson()
        val postIntentDto = getPostIntentRequestBody(
            requestJson,
            priradorRequest,
            intentUrl,
            PriradorSDK.platformInfoProvider.getMetaData(),
            )
        // Applied only when the flag is true; when it is false the body keeps whatever default
        // PostIntentRequestBody gives it.
        if(isWebAuthNFallback){
            postIntentDto.setWebAuthnFallback(true)
        }
        return makeRequest(postIntentDto)
    }

    fun flushExistingAuthTypeAndDeliveryChannel() {
        PriradorSDK.onCommunicationModeChange("NA")
        PriradorSDK.onAuthTypeChange("")
    }

    fun getPostIntentRequestBody(
        requestBody: JSONObject,
        request: PriradorRequest,
        intentUrl: String?,
        metaData: JSONObject,
    ): PostIntentRequestBody {
        // optString returns "" for a missing key, so a request without a channel sends "" rather
        // than null.
        val channel = requestBody.optString("channel")
        val alteredChannel = alterChannelIfRequired(channel)
        // Blank values become null here and in the other takeIf fields below, so the body never
        // carries an empty country code, email, mobile, expiry or similar value.
        val countryCode = requestBody.optString("countryCode").takeIf { it.isNotBlank() }
        val silentAuthAllowed = PriradorSDK.merchantConfig?.merchant?.config?.isSilentAuthEnabled ?: false
            && (request.phone != null || request.onetapRequestData?.verifiedContact?.contactType == ContactType.PHONE)
            && request.isCustomRequest().not()
            && DeviceInfoUtils.isMobileDataActive
        val isBiometricAvailable = PriradorSDK.platformInfoProvider.isBiometricAvailable()
        val email = requestBody.optString("email").takeIf { it.isNotBlank() }
        // Passed on as the raw string from appInfo, which is "" when the key is absent.
        val hasWhatsapp = PriradorSDK.platformInfoProvider.appInfo.optString("hasWhatsapp")

        // metadata
        val metaDataAsString = metaData.toString()

        return PostIntentRequestBody(
            channel = alteredChannel,
            email = email,
            hasWhatsapp = hasWhatsapp,
            identifierType = requestBody.optString("identifierType") ?: "",
            // send the metadata object as string
            metadata = metaDataAsString,
            mobile = requestBody.optString("mobile").takeIf { it.isNotBlank() },
            selectedCountryCode = countryCode,
            silentAuthEnabled = silentAuthAllowed,
            triggerWebauthn = isBiometricAvailable,
            type = requestBody.optString("type") ?: "",
            value = requestBody.optString("value"),
            expiry = requestBody.optString("expiry").takeIf { it.isNotBlank() },
            deliveryMethod = requestBody.optString("deliveryChannel").takeIf { it.isNotBlank() },
            otpLength = requestBody.optString("otpLength").takeIf { it.isNotBlank() },
            uiIds = intentUrl?.takeIf { it.isNotBlank() }?.let { listOf(it) },
            requestId = requestBody.optString("requestId").takeIf { it.isNotBlank() },
            clientMetaData = getJSONClientMetaDataAsString(requestBody, request),
            asId = PriradorSDK.asId,
            isViSnaWhitelisted = false,
            isAirtelSnaWhitelisted = false
        )
    }

    /**
     * Builds a JSON string from "tid" plus every entry in request.extras. An extra whose key is
     * "tid" overwrites it, because the later put wins. With no tid and no extras the result is
     * "{}", not null. It returns null only when building the object throws.
     */
    fun getJSONClientMetaDataAsString(
        requestBody: JSONObject,
        request: PriradorRequest
    ): String? {
        try {
            val obj = JSONObject()
            if (!requestBody.optString("tid").isNullOrBlank()) {
                obj.put("tid", requestBody.optString("tid"))
            }
                request.extras?.forEach{
                    obj.put(it.key,it.value)
                }
            return obj.toString()
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Maps the SDK channel names to the names the server expects, for example "GOOGLE_SDK" becomes
     * "GMAIL"; any other value, including "", passes through unchanged.
     */
    fun alterChannelIfRequired(channel: String): String {
        return when (channel) {
            "GOOGLE_SDK" -> "GMAIL"
            "FACEBOOK_SDK" -> "FACEBOOK"
            else -> channel
        }
    }

    /**
     * Returns early on every path; the auth type and communication mode callbacks fire only on the
     * success paths.
     */
    suspend fun makeRequest(requestDto: PostIntentRequestBody): PostIntentUseCaseResponse {
        when (val response = userAuthApiRepository.postIntent(PriradorSDK.state, requestDto)) {
            is ApiResponse.Error -> {
                Logger.logd(Throwable(response.error.toString()))
                val statusCode =
                    response.error?.optInt("statusCode") ?: 500
                return PostIntentUseCaseResponse(
                    priradorResponse = PriradorResponse(
                        ResponseTypes.INITIATE,
                        response.error?.optJSONObject("response"),
                        statusCode
                    ),
                    isPollingRequired = false
                )
            }

            is ApiResponse.Success -> {
                val data = response.data
                // A success with no data is reported as an INITIATE failure with a 500 code and no
                // polling.
                if (data == null) {
                    return PostIntentUseCaseResponse(
                        intent = null,
                        priradorResponse = PriradorResponse(
                            ResponseTypes.INITIATE,
                            JSONObject().apply {
                                put("errorCode", 500)
                                put("errorMessage", "Could not get data from intent")
                            },
                            500,
                        ),
                        isPollingRequired = false
                    )
                }

                val quantumLeap = data.quantumLeap
                val tokenAsIdUIdAndTimerSettings = TokenAsIdUIdAndTimerSettings(
                    token = quantumLeap.channelAuthToken,
                    asId = quantumLeap.asId,
                    uid = quantumLeap.uid.orEmpty(),
                    timerSettings = quantumLeap.timerSettings
                )
                // Set from the server's channel before any branch, so every success path with
                // data, the oneTap path included, updates the auth type.
                PriradorSDK.onAuthTypeChange(quantumLeap.channel)

                // flows that do not need polling
                if (!quantumLeap.pollingRequired) {
                    // A oneTap payload wins over any channel when no polling is needed, and only
                    // the uid travels with it.
                    if (data.oneTap != null) {
                        val priradorResponse =
                            PriradorResponse(ResponseTypes.ONETAP, (data.oneTap)?.toJson(), 200)
                        return PostIntentUseCaseResponse(
                            priradorResponse = priradorResponse,
                            uid = quantumLeap.uid,
                            isPollingRequired = false
                        )
                    }
                    // May return null for "DEVICE". For other channels it also pushes the reply's
                    // communication mode to the SDK.
                    val initiateResponse = parseInitiateResponse(data)
                    return when {
                        quantumLeap.channel == "DEVICE" -> PostIntentUseCaseResponse(
                            priradorResponse = initiateResponse,
                            tokenAsIdUIdAndTimerSettings = tokenAsIdUIdAndTimerSettings,
                            passkeyRequestStr = quantumLeap.intent,
                            isPollingRequired = false
                        )

                        // The external-SDK branch reads nonce and clientId from the intent URL;
                        // requestDto.channel already went through alterChannelIfRequired, so it
                        // holds "GMAIL" rather than "GOOGLE_SDK".
                        PriradorSDK.hasMerchantSelectedExternalSDK -> PostIntentUseCaseResponse(
                            priradorResponse = initiateResponse,
                            tokenAsIdUIdAndTimerSettings = tokenAsIdUIdAndTimerSettings,
                            sdkAuthParams = getSdkAuthParamsFromIntentAndChannel(
                                quantumLeap.intent.orEmpty(),
                                requestDto.channel
                            ),
                            uid = quantumLeap.uid,
                            isPollingRequired = false
                        )

                        else -> PostIntentUseCaseResponse(
                            intent = quantumLeap.intent,
                            priradorResponse = parseInitiateResponse(data),
                            tokenAsIdUIdAndTimerSettings = tokenAsIdUIdAndTimerSettings,
                            isPollingRequired = false
                        )
                    }
                }

                // For "SILENT_AUTH" the mode is set directly and no initiate response is built
                // yet; createSNAResponse builds it below.
                val initiateResponseOrIntent = when (quantumLeap.channel) {
                    "SILENT_AUTH" -> {
                        PriradorSDK.onCommunicationModeChange("SILENT_AUTH")
                        null
                    }

                    else -> parseInitiateResponse(data)
                }

                // External-SDK flows that need polling return here, so a "SILENT_AUTH" reply in
                // this branch carries a null priradorResponse.
                if (PriradorSDK.hasMerchantSelectedExternalSDK) {
                    return PostIntentUseCaseResponse(
                        priradorResponse = initiateResponseOrIntent,
                        tokenAsIdUIdAndTimerSettings = tokenAsIdUIdAndTimerSettings,
                        sdkAuthParams = getSdkAuthParamsFromIntentAndChannel(
                            quantumLeap.intent.orEmpty(),
                            requestDto.channel
                        ),
                        uid = quantumLeap.uid,
                        isPollingRequired = true,
                    )
                }

                // A missing intent becomes "", so the polling branches never pass a null intent.
                val intent = quantumLeap.intent.orEmpty()
                // A "DEVICE" reply returns no polling even when the server asked for it, and the
                // intent becomes passkeyRequestStr.
                return when (quantumLeap.channel) {
                    "SILENT_AUTH" -> PostIntentUseCaseResponse(
                        intent = intent,
                        priradorResponse = createSNAResponse(quantumLeap),
                        tokenAsIdUIdAndTimerSettings = tokenAsIdUIdAndTimerSettings,
                        isPollingRequired = true,
                        isSNA = true
                    )

                    "DEVICE" -> PostIntentUseCaseResponse(
                        priradorResponse = null,
                        tokenAsIdUIdAndTimerSettings = tokenAsIdUIdAndTimerSettings,
                        passkeyRequestStr = intent,
                        isPollingRequired = false
                    )

                    else -> PostIntentUseCaseResponse(
                        intent = intent,
                        priradorResponse = initiateResponseOrIntent,
                        tokenAsIdUIdAndTimerSettings = tokenAsIdUIdAndTimerSettings,
                        isPollingRequired = true
                    )
                }
            }
        }
    }

    fun getSdkAuthParamsFromIntentAndChannel(
        intentUrl: String,
        channel: String
    ): SdkAuthParams {
        val intentUri = Uri.parse(intentUrl)
        val nonce = intentUri.getQueryParameter("nonce") ?: "failed_to_fetch"
        val clientId = intentUri.getQueryParameter("client_id")
            ?: intentUri.getQueryParameter("clientId")
            ?: "failed_to_fetch"
        val type = PriradorChannelType.fromString(channel)
        return SdkAuthParams(
            nonce = nonce,
            clientId = clientId,
            channelType = type,
            permissions = listOf("email", "public_profile")
        )
    }

    /**
     * A null reply gives a 500 INITIATE error, a "DEVICE" reply gives null, and any other reply
     * gives a successful initiate response that takes otpLength from the field.
     */
    fun parseInitiateResponse(initWebsocketResponse: IntentResponse?): PriradorResponse? {
        return when (initWebsocketResponse) {
            null -> {
                PriradorResponse(
                    ResponseTypes.INITIATE, JSONObject().apply {
                        put("errorCode", 500)
                        put("errorMessage", "Got null response from intent.")
                    },
                    500
                )
            }

            else -> {
                if (initWebsocketResponse.quantumLeap.channel == "DEVICE") {
                    null
                } else {
                    // Reverses the earlier channel mapping when the merchant chose an external
                    // SDK: any channel containing "FACEBOOK" becomes "FACEBOOK_SDK", and every
                    // other channel, for example "GMAIL", becomes "GOOGLE_SDK".
                    val channel = if (PriradorSDK.hasMerchantSelectedExternalSDK) {
                        if (initWebsocketResponse.quantumLeap.channel.contains("FACEBOOK"))
                            "FACEBOOK_SDK"
                        else "GOOGLE_SDK"
                    } else {
                        initWebsocketResponse.quantumLeap.channel
                    }

                    // A side effect of parsing. Because makeRequest's non-polling else branch
                    // calls this method twice, that branch reports the mode twice.
                    PriradorSDK.onCommunicationModeChange(
                        initWebsocketResponse.quantumLeap.communicationMode ?: "NA"
                    )
                    // The server's channelAuthToken is exposed as requestId, and the raw server
                    // channel is kept as authType.
                    PriradorResponse.createSuccessfulInitiateResponse(
                        requestId = initWebsocketResponse.quantumLeap.channelAuthToken,
                        channel = channel,
                        authType = initWebsocketResponse.quantumLeap.channel,
                        deliveryChannel = initWebsocketResponse.quantumLeap.communicationMode,
                        otpLength = otpLength
                    )
                }
            }
        }
    }

    /**
     * Like parseInitiateResponse but without the external-SDK renaming or the mode callback,
     * because makeRequest already set the mode to "SILENT_AUTH".
     */
    fun createSNAResponse(quantumLeap: QuantumLeap): PriradorResponse {
        return PriradorResponse.createSuccessfulInitiateResponse(
            requestId = quantumLeap.channelAuthToken,
            channel = quantumLeap.channel,
            authType = quantumLeap.channel,
            deliveryChannel = quantumLeap.communicationMode,
            otpLength = otpLength
        )
    }
}
