/*
 * Handles the result of an intent request for a PriradorServiceImpl inside one coroutine scope.
 * The parsed response is reported first. A terminal error code ends handling there; otherwise a
 * token in the response can update the intelligence service. Each optional part of the result
 * (fetched tokens, external auth params, passkey request, polling, SNA) starts its own child job.
 * The intent string then picks a deeplink, Truecaller or generic intent handler on the main
 * thread. The children are joined at the end, or cancelled together if an exception is caught, and
 * that exception is turned into an error response.
 */
package com.prirador.v2.android.sdk.main

import android.net.Uri
import android.os.Build
import com.prirador.v2.android.sdk.dto.PriradorConstant
import com.prirador.v2.android.sdk.dto.PriradorRequest
import com.prirador.v2.android.sdk.dto.PriradorResponse
import com.prirador.v2.android.sdk.dto.ResponseTypes
import com.prirador.v2.android.sdk.dto.TokenAsIdUIdAndTimerSettings
import com.prirador.v2.android.sdk.intelligence.IntelligenceServiceManager
import com.prirador.v2.android.sdk.usecase.PostIntentUseCaseResponse
import com.prirador.v2.android.sdk.utils.Logger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import org.json.JSONObject

//suspending function that process the response from intent
internal suspend fun PriradorServiceImpl.handleIntentResponseBlock(
    intentResponse: PostIntentUseCaseResponse,
    onFetchAsIdAndToken: (TokenAsIdUIdAndTimerSettings) -> Unit,
    onFetchUId: (String) -> Unit,
    priradorRequest: PriradorRequest
) = coroutineScope {
    // Tracks every child started below so they can be joined together or, after a failure,
    // cancelled together.
    val jobs = arrayListOf<Job>()
    try {
        intentResponse.priradorResponse?.let { priradorResponse ->
            invokeResponse(priradorResponse)
            val errorCode: String? = priradorResponse.response?.optString("errorCode")
            // A terminal error code stops all further handling, and since no child job has been
            // started yet, returning here leaves nothing running.
            if (PriradorConstant.terminalErrorCodes.contains(errorCode)) {
                // The body is copied by re-parsing its string form, so the terminated response
                // holds its own JSONObject separate from the one already delivered.
                val  terminatedResponse = PriradorResponse(
                    responseType = ResponseTypes.AUTH_TERMINATED,
                    response = priradorResponse.response?.toString()?.let {
                        JSONObject(it)
                    },
                    statusCode = priradorResponse.statusCode
                )
                pushEvent("native_sna_init_terminal_response")
                invokeResponse(terminatedResponse)
                return@coroutineScope
            }

            // Set ASID from init response if available
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                IntelligenceServiceManager.apply {
                    if (isIntelligenceServiceInitialized()) {
                        // A missing data object or token gives an empty string, which the check
                        // below treats as no token, so nothing is overwritten; this runs only on
                        // API 26 and above with an initialized service.
                        val asidFromInit = priradorResponse.response?.optJSONObject("data")?.optString("token") ?: ""
                        if (asidFromInit.isNotEmpty()) {
                            getService()?.token = asidFromInit
                            updateAsidDependentData()
                        }
                    }
                }
            }
        }

        // The following blocks are independent: each field that is present launches its own child,
        // so several handlers may run at the same time.
        intentResponse.tokenAsIdUIdAndTimerSettings?.let {
            jobs.add(launch {
                notifyFetchedCallbacks(
                    it,
                    onFetchAsIdAndToken,
                    onFetchUId
                )
            })
        }

        intentResponse.sdkAuthParams?.let {
            jobs.add(launch {
                startExternalAuthStep(
                    intentResponse,
                    onFetchUId
                )
            })
        }

        intentResponse.passkeyRequestStr?.let {
            jobs.add(launch {
                resolveIntentResponse(
                    intentResponse,
                    priradorRequest,
                    onFetchUId,
                    onFetchAsIdAndToken
                )
            })
        }

        // Polling is skipped for SNA results, which handleSnaResponse handles below when the
        // intent is not blank.
        if (intentResponse.isPollingRequired && !intentResponse.isSNA) {
            jobs.add(launch {
                fetchTransactionStatus(intentResponse)
            })
        }

        if (intentResponse.isSNA) {
            intentResponse.intent?.let {
                if (it.isNotBlank()) {
                    jobs.add(launch {
                        handleSnaResponse(intentResponse, onFetchAsIdAndToken)
                    })
                }
            }
        }

        // Blank intents, an "ok" intent in any case (for example "OK" lowercases to "ok") and SNA
        // results launch no intent handler; each returns only after the children already started
        // have finished.
        intentResponse.intent?.let {
            if (it.isBlank()) {
                return@coroutineScope jobs.joinAll()
            }
            if (it.lowercase() == "ok") {
                return@coroutineScope jobs.joinAll()
            }
            if (intentResponse.isSNA) {
                return@coroutineScope jobs.joinAll()
            }
            val intentUri = Uri.parse(it)
            if (intentUri.scheme == "https") {
                jobs.add(launch(Dispatchers.Main) {
                    HandleIntentResponseDeeplink(intentUri, this@handleIntentResponseBlock)()
                })
            } else {
                var isTrueCallerLogin = false

                if (intentUri.scheme == "truecallersdk" && intentUri.host == "truesdk") {
                    intentUri.getQueryParameter("state")?.let { clientState ->
                        Logger.log("launching native truecaller")
                        val resultOfNativeTcAuth = async {
                            launchTrueCallerJob(this@handleIntentResponseBlock, clientState)
                        }
                        jobs.add(resultOfNativeTcAuth)
                        // Awaiting suspends this block until the native Truecaller step returns
                        // its pair: a non-null first element is verified as an error, otherwise
                        // the second element is verified as the auth code.
                        val result = resultOfNativeTcAuth.await()
                        Logger.log("received result from of native truecaller")

                        val err = result.first
                        val onResponse = if (err != null) {
                            Logger.logd(err)
                            trueCallerUseCase.verifyAuthCodeOfTrueCaller(err)
                        } else {
                            Logger.log("processing verify code native truecaller")
                            trueCallerUseCase.verifyAuthCodeOfTrueCaller(result.second!!, onFetchUId)
                        }

                        jobs.add(launch(Dispatchers.Main) {
                            HandleIntentResponseResult(this@handleIntentResponseBlock, onResponse)()
                        })
                        isTrueCallerLogin =  true
                    }
                }
                if (!isTrueCallerLogin) {
                    jobs.add(launch(Dispatchers.Main) {
                        HandleIntentResponseIntent(intentUri, this@handleIntentResponseBlock, it)()
                    })
                }
            }
        }
        // Wait for all jobs to complete
        jobs.joinAll()
    } catch (e: Exception) {
        // Cancelling every tracked child means no handler keeps running after a failure.
        jobs.forEach {
            it.cancel()
        }
        // Cancellation is not reported; any other exception becomes a not-fulfilled response, with
        // fallback text when the message is null.
        if (e is CancellationException) return@coroutineScope
        val errorResponse = parseIntentNotFulfilled(e.message ?: "Something Went Wrong")
        invokeResponse(errorResponse)
    }
}
