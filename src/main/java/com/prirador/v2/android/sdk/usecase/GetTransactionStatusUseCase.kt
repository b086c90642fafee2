/*
 * Polls the transaction status for the SDK's current state at a fixed interval and publishes the
 * results as events. Polling ends on timeout, on SUCCESS, on a Truecaller FAILED, on a delivered
 * OTP, or on an outside stop. invoke drives the loop, makeCall reads each reply and can end the
 * loop through a callback, and stopPollingAndResetPreviousValues stops it from outside. A session
 * counter ties each loop to the invoke that started it, so a newer invoke replaces an older loop.
 * Observers read priradorResponse for events and uidFlow for the user id on success.
 */
package com.prirador.v2.android.sdk.usecase

import com.prirador.v2.android.sdk.dto.PriradorResponse
import com.prirador.v2.android.sdk.dto.ResponseTypes
import com.prirador.v2.android.sdk.main.PriradorSDK
import com.prirador.v2.android.sdk.network.model.TimerSettings
import com.prirador.v2.android.sdk.network.model.TransactionStatusResponse
import com.prirador.v2.android.sdk.repository.UserAuthApiRepository
import com.prirador.v2.android.sdk.utils.ApiResponse
import com.prirador.v2.android.sdk.utils.Logger
import com.prirador.v2.android.sdk.utils.Utility
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject

internal class GetTransactionStatusUseCase(
    private val userAuthApiRepository: UserAuthApiRepository,
) {

    private val _priradorResponse = MutableStateFlow<PriradorResponse?>(null)
    val priradorResponse: StateFlow<PriradorResponse?> = _priradorResponse.asStateFlow()

    private val _uidFlow = MutableStateFlow<String>("")
    val uidFlow: StateFlow<String> = _uidFlow.asStateFlow()

    /**
     * Cleared by a terminal reply or by an outside stop; invoke sets it back to true, so a later
     * invoke can start polling again.
     */
    private var isPollingActive = true

    /**
     * Incremented by every invoke; a loop whose captured session no longer matches has been
     * replaced and exits.
     */
    private var pollingSession = 0

    suspend operator fun invoke(settings: TimerSettings?){
        val session = ++pollingSession
        isPollingActive = true
        _priradorResponse.value = null
        var time = 0L
        // With no settings the loop waits 3000 ms between calls and runs while elapsed time ≤
        // 60000 ms, so it makes up to 21 calls (at time 0, 3000, …, 60000). Elapsed time counts
        // only the delays, not how long each request takes.
        while(time <= (settings?.timeout ?: 60_000L) && isPollingActive && session == pollingSession){
            delay(settings?.interval ?: 3000L)
            // Rechecked after the delay because another invoke may have started while this loop
            // was suspended.
            if (session != pollingSession) return
            // The callback stops polling only if this loop is still the current session, so a late
            // reply cannot end a newer run.
            makeCall { if (session == pollingSession) isPollingActive = false }
            time += settings?.interval ?: 3_000L
        }
    }

    private suspend fun makeCall(stopPolling: () -> Unit){
        if (isPollingActive.not()){
            return
        }
        val state = PriradorSDK.state
        when(val response = userAuthApiRepository.getTransactionStatus(state)){
            is ApiResponse.Success -> {
                // A null status, or any status other than PENDING, SUCCESS or FAILED, changes
                // nothing, and polling continues.
                when(response.data?.authDetail?.status){
                    "PENDING" -> {
                        // When no mode is known yet, the reported mode (or NA) is passed to
                        // onCommunicationModeChange and this reply publishes nothing. A different
                        // mode on a later reply emits a fallback event.
                        if (PriradorSDK.communicationMode == "NA") {
                            PriradorSDK.onCommunicationModeChange(
                                response.data.authDetail.communicationMode ?: "NA"
                            )
                            return
                        }
                        if (PriradorSDK.communicationMode != response.data.authDetail.communicationMode){
                            PriradorSDK.onCommunicationModeChange(
                                response.data.authDetail.communicationMode ?: ""
                            )
                            _priradorResponse.value = parseFallbackTriggeredResponse(response.data)
                        }
                        // stop polling once the OTP has been delivered
                        if (response.data.authDetail.channel == "OTP" && response.data.authDetail.communicationDelivered){
                            stopPolling.invoke()
                        }
                        val authDetail = response.data.authDetail
                        if (authDetail.communicationDelivered && authDetail.communicationMode != null && authDetail.channel != null) {
                            _priradorResponse.value = PriradorResponse(
                                ResponseTypes.DELIVERY_STATUS,
                                JSONObject().apply {
                                    put("deliveryChannel", authDetail.communicationMode)
                                    put("communicationDelivered", true)
                                    put("authType", authDetail.channel)
                                },
                                200
                            )
                        }
                    }
                    "SUCCESS" -> {
                        stopPolling.invoke()
                        _uidFlow.value = response.data.authDetail.user.uid
                        _priradorResponse.value = PriradorResponse(
                            ResponseTypes.ONETAP,
                            response.data.oneTap?.toJson(),
                            200
                        )
                    }
                    "FAILED" -> {
                        // A failure outside Truecaller clears the event and polling continues;
                        // only a Truecaller failure stops polling and emits a 400 verify error.
                        if(response.data.authDetail.communicationMode != "TRUE_CALLER") {
                            _priradorResponse.value = null
                            return
                        }
                        Logger.log("polling stopped and error message send in case of truecaller")
                        stopPolling()
                        val errorJson = Utility.makeError("400", response.data.authDetail.errorDetails ?: "Something Went Wrong")
                        errorJson.put("authType", PriradorSDK.authType)
                        _priradorResponse.value = PriradorResponse(
                            ResponseTypes.VERIFY,
                            errorJson,
                            400
                        )
                    }
                }
            }
            is ApiResponse.Error -> {
                return
            }
        }
    }

    private fun parseFallbackTriggeredResponse(data: TransactionStatusResponse): PriradorResponse{
        return PriradorResponse(
            responseType = ResponseTypes.FALLBACK_TRIGGERED,
            response = JSONObject().apply {
                put("requestId", data.authDetail.token)
                put("deliveryChannel", data.authDetail.communicationMode)
                put("channel", PriradorSDK.authType)
                put("authType", PriradorSDK.authType)
            },
            statusCode = 200
        )
    }

    /**
     * Stops the active loop at its next check and clears the event; uidFlow keeps its last value.
     */
    fun stopPollingAndResetPreviousValues(){
        isPollingActive = false
        _priradorResponse.value = null
    }
}
