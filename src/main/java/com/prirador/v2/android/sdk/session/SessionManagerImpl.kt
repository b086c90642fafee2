/*
 * Keeps a session (tokens plus a state string) in SharedPreferences and runs a background
 * coroutine that re-authenticates it periodically. The session is written as Gson JSON under one
 * key and the state under another, with the state also cached in memory for request headers. Each
 * round of the refresh loop reads the stored session, sends its tokens with the headers from
 * makeHeaderMap to the session repository, and stores a returned JWT whose exp claim is still in
 * the future. Progress of every round is reported through pushEvent. secureStorage must be
 * assigned before any method that reads or writes it is called, which isInit reports.
 */
package com.prirador.v2.android.sdk.session

import android.content.SharedPreferences
import android.util.Base64

import com.google.gson.reflect.TypeToken
import com.prirador.v2.android.sdk.main.SharedInfoManager
import com.prirador.v2.android.sdk.network.api.ApiManager
import com.prirador.v2.android.sdk.repository.SessionApiRepository
import com.prirador.v2.android.sdk.utils.ConversionUtils
import com.prirador.v2.android.sdk.utils.Logger

import java.nio.charset.StandardCharsets

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

import org.json.JSONObject

class SessionManagerImpl {

    /**
     * Handle of the refresh loop; a null or finished job lets startAuthenticationLoopIfNotStarted
     * launch a new one.
     */
    private var authenticationJob: Job? = null
    /**
     * In-memory copy of the last state passed to saveSessionAndState; it stays empty until then,
     * and in that case makeHeaderMap reads the stored value.
     */
    private var state = ""

    private lateinit var secureStorage: SharedPreferences

    /**
     * True once secureStorage is assigned; before that, methods that reach it throw
     * UninitializedPropertyAccessException.
     */
    val isInit: Boolean
        get() = ::secureStorage.isInitialized

    internal val sessionRepository: SessionApiRepository by lazy { SessionApiRepository(20L) }
    /**
     * Runs the loop on the IO dispatcher; the SupervisorJob keeps a failed child from cancelling
     * the scope, and uncaught throwables are logged by the handler, which also ends that loop job.
     */
    private val sessionScope = CoroutineScope(
        Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { context, throwable ->
            Logger.log(throwable)
        })

    private val initMutex = Mutex(false)

    /**
     * Stores the session JSON asynchronously with apply, replacing any earlier session.
     */
    fun saveSession(info: PriradorSessionInfo) {
        val type = object : TypeToken<PriradorSessionInfo>() {}.type
        val infoString = ConversionUtils.gson.toJson(info, type)
        secureStorage.edit().putString(SESSION_INFO_KEY, infoString).apply()
    }

    companion object {
        private const val SESSION_INFO_KEY = "session_info"
        private const val STATE_KEY = "session_state"
    }

    /**
     * Writes the session and the state as two separate edits and caches the state, so headers need
     * not read storage.
     */
    internal fun saveSessionAndState(sessionInfo: PriradorSessionInfo, state: String) {
        saveSession(sessionInfo)
        this.state = state
        secureStorage.edit().putString(STATE_KEY, state).apply()
    }

    /**
     * Returns null when nothing is stored or the stored JSON cannot be parsed; a parse failure is
     * only logged.
     */
    internal fun getSavedSession(): PriradorSessionInfo? {
        val mSessionString: String = secureStorage.getString(SESSION_INFO_KEY, "") ?: ""
        if (mSessionString.isEmpty()) {
            return null
        }
        //create type information for converting json into session info
        val type = object : TypeToken<PriradorSessionInfo>() {}.type
        try {
            val sessionInfo: PriradorSessionInfo = ConversionUtils.gson.fromJson(mSessionString, type)
            return sessionInfo
        } catch (ignored: Exception) {
            Logger.dlog("SessionManager-isInValidSession - getSavedSession ", ignored)
        }
        return null
    }

    /**
     * Judges a JWT only by its exp claim: the token needs exactly three dot-separated parts and a
     * URL-safe Base64 payload that parses as JSON, and any failure returns false.
     */
    fun isJwtTokenActive(jwt: String): Boolean {
        try {
            val parts = jwt.split(".")
            if (parts.size != 3) {
                return false
            }

            // Decode the payload (2nd part) from Base64 URL to JSON
            val payload = String(
                Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP),
                StandardCharsets.UTF_8
            )
            val jsonPayload = JSONObject(payload)

            // Check for 'exp' claim
            val expiryEpochSeconds = jsonPayload.optLong("exp", 0)
            val currentTimeEpochSeconds = System.currentTimeMillis() / 1000

            // A missing exp reads as 0 and so gives false; the comparison is strict, so exp 1000
            // at a current time of 1000 seconds is already expired.
            return expiryEpochSeconds > currentTimeEpochSeconds
        } catch (e: Exception) {
            return false // Invalid token or parsing error
        }
    }

    /**
     * Builds the headers for authenticateSession from the app id and the session state.
     */
    fun makeHeaderMap(): Map<String, String> {
        val headerMap = mutableMapOf<String, String>()
        headerMap["appId"] = SharedInfoManager.appId
        // fall back to the stored state when none is held in memory
        val headerState = state.ifEmpty { secureStorage.getString(STATE_KEY, "") ?: "" }
        headerMap["state"] = headerState
        return headerMap
    }

    internal fun startAuthenticationLoopIfNotStarted() {
        // Launches only when no loop exists or the previous one has completed or been cancelled;
        // otherwise it only reports already_active.
        if (authenticationJob == null || authenticationJob?.isActive == false) {

            authenticationJob = sessionScope.launch {

                // Each round waits first, so the first re-authentication comes one delay after
                // launch; a missing or unreadable saved session breaks out, completing the job so
                // a later call can restart it.
                while (true) {
                    // Code to be repeated every 3 minutes
                    pushEvent(
                        "native_session_update_loop",
                        "loop_state" to "waiting"
                    )
                    delay(180000)

                    // get saved Session and check values
                    val savedSession = getSavedSession() ?: break
                    val loginUri = ApiManager.serviceUrl("https://login.example/rc5/appid/${SharedInfoManager.appId}")
                    // Sends the stored session token and JWT with the app id and service URLs
                    // built by ApiManager.
                    val params = mutableMapOf(
                        "sessionToken" to savedSession.sessionToken,
                        "sessionTokenJWT" to savedSession.jwtToken,
                        "appId" to SharedInfoManager.appId,
                        "origin" to ApiManager.serviceUrl("https://login.example"),
                        "loginUri" to loginUri,
                    )

                    // The headers are rebuilt every round, so a state saved since the last round
                    // is picked up.
                    val sessionResult = sessionRepository.authenticateSession(makeHeaderMap(), params)
                    if (sessionResult.isSuccess) {
                        val newSessionTokenJwt = sessionResult.getOrNull()!!.sessionTokenJWT
                        // Only a returned JWT with a future exp replaces the stored one; the
                        // session and refresh tokens come from the saved session, and the stored
                        // state is left as it is.
                        if (isJwtTokenActive(newSessionTokenJwt)) {
                            pushEvent(
                                "native_session_update_loop",
                                "loop_state" to "valid_jwt"
                            )
                            // save Session info
                            saveSession(
                                PriradorSessionInfo(
                                    sessionToken = savedSession.sessionToken,
                                    refreshToken = savedSession.refreshToken,
                                    jwtToken = newSessionTokenJwt
                                )
                            )
                        } else {
                            // An expired or unreadable JWT leaves the old session stored, and the
                            // loop carries on.
                            pushEvent(
                                "native_session_update_loop",
                                "loop_state" to "expired_jwt"
                            )
                        }
                    } else if (sessionResult.isFailure) {
                        // API failures are only reported; the next round retries with the same
                        // saved session.
                        pushEvent(
                            "native_session_update_loop",
                            "loop_state" to "api_failure"
                        )
                    }

                }
            }
        } else {
            pushEvent(
                "native_session_update_loop",
                "loop_state" to "already_active"
            )
        }
    }

    /**
     * Copies the pairs into a JSONObject, where a repeated key keeps its last value, and forwards
     * it to SharedInfoManager.pushEvent.
     */
    fun pushEvent(eventName: String, vararg params: Pair<String, Any>) {
        val eventParams = JSONObject()
        for ((key, value) in params) {
            eventParams.put(key, value)
        }
        SharedInfoManager.pushEvent(eventName, eventParams)
    }

}
