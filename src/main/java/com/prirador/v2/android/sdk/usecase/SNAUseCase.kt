/*
 * Runs a silent network authentication call and polls the server for that transaction's status at
 * the same time, then turns whichever outcome settles first into an SNAUseCaseResponse. invoke
 * starts both as sibling coroutines and uses select to react to the first one done.
 * pollSnaTransactionStatus repeats the status request until it sees SUCCESS or FAILED or runs out
 * of time, and fetchFinalSnaStatus makes one last status request carrying lapse metadata. invoke
 * stores otpLength on the instance before either job starts, so both status paths can put it into
 * the fallback initiate response.
 */
package com.prirador.v2.android.sdk.usecase

import com.prirador.v2.android.sdk.dto.PriradorResponse
import com.prirador.v2.android.sdk.dto.ResponseTypes
import com.prirador.v2.android.sdk.dto.TokenAsIdUIdAndTimerSettings
import com.prirador.v2.android.sdk.main.PriradorSDK
import com.prirador.v2.android.sdk.network.model.TimerSettings
import com.prirador.v2.android.sdk.repository.EventApiRepository
import com.prirador.v2.android.sdk.repository.UserAuthApiRepository
import com.prirador.v2.android.sdk.utils.ApiResponse
import com.prirador.v2.android.sdk.utils.Logger
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.selects.select
import org.json.JSONObject

/**
 * Holds one mutable field, otpLength, which each invoke overwrites, so calls that overlap on the
 * same instance share it.
 */
internal class SNAUseCase(
    val userAuthApiRepository: UserAuthApiRepository
) {
    /**
     * Stays -1 until invoke first runs; the status methods pass -1 into the FAILED initiate
     * response if they are called without invoke.
     */
    var otpLength = -1
    companion object {
        /**
         * The getter builds a new JSONObject on every read, so a caller that changes the returned
         * object does not affect later reads; invoke sends it as lapseMeta when polling ends with
         * no terminal status.
         */
        val defaultSnaPollingError: JSONObject
            get() {
                val error = JSONObject()
                error.put("cause", "sdk_polling_timeout")
                error.put("brief", "Transaction could not be polled anymore.")
                return error
            }
    }

    /**
     * coroutineScope makes this wait until both child jobs finish or are cancelled, and an
     * exception in either child cancels the other and is rethrown here.
     */
    suspend operator fun invoke(
        url: String,
        pollingTimerSettings: TimerSettings,
        otpLength: Int
    ): SNAUseCaseResponse = coroutineScope {
        this@SNAUseCase.otpLength = otpLength
        // Returns the SNA result unchanged on both branches; the branch only decides what payload
        // goes into the callback event.
        val snaJob = async {
            Logger.log("sna api is in progress")
            val result = userAuthApiRepository.makeSNACall(url)
            if (result.error != null) {
                // The error's string form is parsed back into a new JSONObject, giving the event
                // its own copy.
                val errorEvent = JSONObject(result.error.toString())
                EventApiRepository.sendEvent("native_sna_callback_result", errorEvent, null, null)
                result
            } else {
                val snaJsonResult = JSONObject()
                // A null data field is replaced by a placeholder string, so the event always
                // carries a response key.
                snaJsonResult.put("response", result.data ?: "no data in sna")
                EventApiRepository.sendEvent("native_sna_callback_result", snaJsonResult, null, null)
                result
            }
        }
        val pollingJob = async {
            Logger.log("polling sna status is in progress")
            pollSnaTransactionStatus(pollingTimerSettings)
        }
        select {
            pollingJob.onAwait {
                // Polling finished first, so the SNA call's result is no longer needed.
                snaJob.cancel()
                // await returns at once because the job is complete; null means polling timed out
                // without a terminal status, which leads to one final status fetch.
                pollingJob.await() ?: fetchFinalSnaStatus(defaultSnaPollingError)
            }
            snaJob.onAwait {
                // An SNA error stops polling, and the error itself becomes the lapseMeta of the
                // final status request.
                if (it.error != null) {
                    pollingJob.cancel()
                    fetchFinalSnaStatus(it.error)
                } else {
                    // A successful SNA call does not settle the outcome; the server status does,
                    // so this waits for polling to finish.
                    pollingJob.await() ?: fetchFinalSnaStatus(defaultSnaPollingError)
                }
            }
        }
    }

    //returns null if polling is incomplete
    suspend fun pollSnaTransactionStatus(
        pollingSetting: TimerSettings
    ): SNAUseCaseResponse? {
        // Defaults are 7000 ms and 200 ms. Because the loop test is <=, the defaults allow up to
        // 36 requests (elapsed 0, 200, …, 7000). With timeout 1000 and interval 300, requests go
        // out at elapsed 0, 300, 600 and 900, and the loop exits at 1200.
        val localTimeout: Long = pollingSetting.timeout ?: (7 * 1000L)
        val localInterval: Long = pollingSetting.interval ?: (0.2 * 1000L).toLong()
        var elapsed = 0L
        // elapsed counts only the delays and not the time each request takes, so real time spent
        // can go past the timeout.
        while (elapsed <= localTimeout) {
            // Sends no extra parameters and reads PriradorSDK.state again on every attempt.
            val result = userAuthApiRepository.getSNATransactionStatus(
                mapOf(), PriradorSDK.state
            )
            when (result) {
                is ApiResponse.Error -> {
                    //keep polling, status api not working
                }

                is ApiResponse.Success -> {
                    val statusResponse = result.data
                    // A null data, authDetail or status falls through to the else branch and is
                    // polled again, like any other status.
                    when (statusResponse?.authDetail?.status) {
                        "SUCCESS" -> {
                            // Missing token fields become empty strings. The single response is
                            // ONETAP with code 200 when oneTap is present, otherwise a 400
                            // verify-failed response.
                            return SNAUseCaseResponse(
                                TokenAsIdUIdAndTimerSettings(
                                    statusResponse.quantumLeap?.channelAuthToken ?: "",
                                    statusResponse.quantumLeap?.asId ?: "",
                                    statusResponse.quantumLeap?.uid ?: "",
                                    null
                                ),
                                arrayOf(
                                    if (statusResponse.oneTap != null) {
                                        PriradorResponse(
                                            ResponseTypes.ONETAP, statusResponse.oneTap.toJson(), 200
                                        )
                                    } else {
                                        val error = JSONObject()
                                        error.put("errorCode", "400")
                                        error.put("errorMessage", "Silent Authentication failed.")
                                        PriradorResponse.createVerifyFailed(
                                            400,
                                            error,
                                            "SILENT_AUTH"
                                        )
                                    }
                                ),
                            )
                        }

                        //in fail case stop transaction, return with channelAuthToken and communicationMode
                        "FAILED" -> {
                            // These run before the responses below are built, and those read
                            // PriradorSDK.authType.
                            PriradorSDK.onAuthTypeChange(statusResponse.quantumLeap?.channel ?: "")
                            PriradorSDK.onCommunicationModeChange(
                                statusResponse.quantumLeap?.communicationMode ?: ""
                            )
                            // Returns two responses in order: a verify-failed 400, then either an
                            // initiate response for the new channel or a terminal 7161 response
                            // when quantumLeap is absent. Timer settings are passed on only when
                            // pollingRequired is exactly true.
                            return SNAUseCaseResponse(
                                TokenAsIdUIdAndTimerSettings(
                                    statusResponse.quantumLeap?.channelAuthToken ?: "",
                                    statusResponse.quantumLeap?.asId ?: "",
                                    statusResponse.quantumLeap?.uid ?: "",
                                    if (statusResponse.quantumLeap?.pollingRequired == true) statusResponse.quantumLeap.timerSettings else null
                                ),
                                arrayOf(
                                    PriradorResponse.createVerifyFailed(
                                        400,
                                        JSONObject().apply {
                                            put("errorCode", "400")
                                            put("errorMessage", "Silent Authentication failed.")
                                        },
                                        "SILENT_AUTH"
                                    ),
                                    if (statusResponse.quantumLeap != null) {
                                        // PriradorSDK.authType is read here, after
                                        // onAuthTypeChange has set it from the returned channel,
                                        // and it fills both auth-type arguments.
                                        PriradorResponse.createSuccessfulInitiateResponse(
                                            statusResponse.quantumLeap.channelAuthToken,
                                            PriradorSDK.authType,
                                            PriradorSDK.authType,
                                            statusResponse.quantumLeap.communicationMode,
                                            otpLength
                                        )
                                    } else {
                                        PriradorResponse.makeTerminalResponse(
                                            400, "7161", "Silent Authentication failed."
                                        )
                                    }
                                )
                            )
                        }

                        else -> {
                            //keep polling for all other states
                        }
                    }
                }
            }
            // Reached after an Error or any non-terminal status, so failed requests are retried at
            // the same interval.
            delay(localInterval)
            elapsed += localInterval
        }
        // null tells invoke that no SUCCESS or FAILED status arrived in time.
        return null
    }

    /**
     * Makes one status request that carries the lapse metadata as a JSON string. SUCCESS and
     * FAILED build the same responses as polling does; a request error or any other status gives
     * null token data and the final-timeout response.
     */
    suspend fun fetchFinalSnaStatus(snaLapseMeta: JSONObject): SNAUseCaseResponse {
        val result = userAuthApiRepository.getSNATransactionStatus(
            mapOf("lapseMeta" to snaLapseMeta.toString()), PriradorSDK.state
        )
        // A request error is not retried here; it goes straight to the final-timeout response.
        return when (result) {
            is ApiResponse.Error -> {
                SNAUseCaseResponse(
                    null, arrayOf(PriradorResponse.getSnaTransactionFinalTimeout())
                )
            }

            is ApiResponse.Success -> {
                // A null data or status goes to the else branch and is treated as a timeout.
                when (result.data?.authDetail?.status) {
                    "FAILED" -> {
                        // Same order as in polling: the channel and mode change before the
                        // responses that read PriradorSDK.authType.
                        PriradorSDK.onAuthTypeChange(result.data.quantumLeap?.channel ?: "")
                        PriradorSDK.onCommunicationModeChange(
                            result.data.quantumLeap?.communicationMode ?: ""
                        )

                        // As in polling, timer settings are kept only when pollingRequired is
                        // true, and missing token fields become empty strings.
                        SNAUseCaseResponse(
                            TokenAsIdUIdAndTimerSettings(
                                result.data.quantumLeap?.channelAuthToken ?: "",
                                result.data.quantumLeap?.asId ?: "",
                                result.data.quantumLeap?.uid ?: "",
                                if (result.data.quantumLeap?.pollingRequired == true) result.data.quantumLeap.timerSettings else null
                            ),
                            arrayOf(
                                PriradorResponse.createVerifyFailed(
                                    400,
                                    JSONObject().apply {
                                        put("errorCode", "400")
                                        put("errorMessage", "Silent Authentication failed.")
                                    },
                                    "SILENT_AUTH"
                                ),
                                if (result.data.quantumLeap != null) {
                                    // Reads PriradorSDK.authType after the channel update above,
                                    // so the initiate response names the new channel.
                                    PriradorResponse.createSuccessfulInitiateResponse(
                                        result.data.quantumLeap.channelAuthToken,
                                        PriradorSDK.authType,
                                        PriradorSDK.authType,
                                        result.data.quantumLeap.communicationMode,
                                        otpLength
                                    )
                                } else {
                                    PriradorResponse.makeTerminalResponse(
                                        400, "7161", "Silent Authentication failed."
                                    )
                                }
                            )
                        )
                    }

                    "SUCCESS" -> {
                        SNAUseCaseResponse(
                            TokenAsIdUIdAndTimerSettings(
                                result.data.quantumLeap?.channelAuthToken ?: "",
                                result.data.quantumLeap?.asId ?: "",
                                result.data.quantumLeap?.uid ?: "",
                                null
                            ),
                            arrayOf(
                                if (result.data.oneTap != null) {
                                    // A present oneTap is returned with code 200, and its absence
                                    // gives a 400 verify-failed response.
                                    PriradorResponse(
                                        ResponseTypes.ONETAP, result.data.oneTap.toJson(), 200
                                    )
                                } else {
                                    val error = JSONObject()
                                    error.put("errorCode", "400")
                                    error.put("errorMessage", "Silent Authentication failed.")
                                    PriradorResponse.createVerifyFailed(
                                        400,
                                        error,
                                        "SILENT_AUTH"
                                    )
                                }
                            )
                        )
                    }

                    else -> {
                        // Any status that is not yet final at this point ends the transaction with
                        // a final-timeout response and no token data.
                        SNAUseCaseResponse(
                            null, arrayOf(PriradorResponse.getSnaTransactionFinalTimeout())
                        )
                    }
                }
            }
        }
    }
}
