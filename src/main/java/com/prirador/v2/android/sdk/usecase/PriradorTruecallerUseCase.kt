/*
 * Connects a Truecaller implementation, loaded by reflection, to the SDK's code verification step.
 * initTrueCaller creates the implementation once and registers this class as its result listener.
 * startAuthentication hands out a CompletableDeferred, which the listener callbacks complete with
 * an error/data pair. verifyAuthCodeOfTrueCaller sends that pair to the verify-code use case and
 * builds a PriradorResponse from the result. When a callback arrives with no deferred waiting, the
 * result is verified in the background instead, using the code verifier that getVerificationCode
 * saved to shared preferences, and delivered through the service implementation.
 */
package com.prirador.v2.android.sdk.usecase

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import com.prirador.longclaw.tc.OTOAuthData
import com.prirador.longclaw.tc.OTOAuthError
import com.prirador.longclaw.tc.PriradorTrueCaller
import com.prirador.longclaw.tc.PriradorTruecallerRequest
import com.prirador.longclaw.tc.TrueCallerResultListener
import com.prirador.v2.android.sdk.dto.PriradorResponse
import com.prirador.v2.android.sdk.dto.ResponseTypes
import com.prirador.v2.android.sdk.main.PriradorSDK
import com.prirador.v2.android.sdk.main.PriradorServiceImpl
import com.prirador.v2.android.sdk.utils.Logger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Wraps a Truecaller error as a 400 VERIFY response whose body comes from toJson.
 */
internal fun makeUserCancelledResponse(error: OTOAuthError?) =
    PriradorResponse(
        responseType = ResponseTypes.VERIFY,
        response = error.toJson(),
        statusCode = 400
    )

/**
 * Both branches use error code 9200 and differ only in the message, which is prefixed with
 * "truecaller: " when an error is present.
 */
internal fun OTOAuthError?.toJson(): JSONObject {
    return JSONObject().also {
        if (this != null) {
            it.put("errorMessage", "truecaller: $errorMessage")
            it.put("errorCode", "9200")
        }
        else {
            it.put("errorMessage", "truecaller sdk null error")
            it.put("errorCode", "9200")
        }
        // populate authType in the response for truecaller error cases
        it.put("authType", PriradorSDK.authType)
    }
}

/**
 * A null exception message becomes an empty string; code 9201 tells exception failures apart from
 * the 9200 Truecaller errors.
 */
internal fun Exception.makeErrorJson(): JSONObject {
    return JSONObject().also {
        it.put("errorMessage", this.message ?: "")
        it.put("errorCode", "9201")
    }
}

internal class PriradorTruecallerUseCase(
    private val useCaseProvider: UseCaseProvider
) : TrueCallerResultListener {
    /**
     * Set by startAuthentication and read by the listener callbacks; while it is null, callbacks
     * take the low-memory path.
     */
    private var deferredPriradorResponse: CompletableDeferred<Pair<OTOAuthError?, OTOAuthData?>>? = null

    private lateinit var priradorTrueCaller: PriradorTrueCaller
    private lateinit var sharedPref: SharedPreferences

    fun initTrueCaller(
        context: Context,
        truecallerRequest: PriradorTruecallerRequest,
        scopeCallback: () -> Unit
    ): Boolean {
        // Double-checked initialization: the outer check skips locking once the field is set, and
        // the inner check inside synchronized keeps two threads from both creating the instance.
        if (!::priradorTrueCaller.isInitialized) {
            synchronized(this) {
                if (!::priradorTrueCaller.isInitialized) {
                    // the truecaller implementation is loaded reflectively
                    val tcManageClass = Class.forName("com.prirador.longclaw.tc.impl.PriradorTrueCallerManage")
                    val instance = tcManageClass.getField("INSTANCE").get(null)
                    val getInstanceMethod = tcManageClass.getMethod("getInstance")
                    // Reads the class's INSTANCE field and calls getInstance on it to get the
                    // PriradorTrueCaller; a missing class, field or method throws from here.
                    val caller = getInstanceMethod.invoke(instance) as PriradorTrueCaller
                    caller.setTrueCallerResultListener(this)
                    // sharedPref is assigned before priradorTrueCaller, so once the isInitialized
                    // check passes, sharedPref is set as well.
                    sharedPref = context.getSharedPreferences(PRIRADOR_SHARED_PREF, Context.MODE_PRIVATE)
                    priradorTrueCaller = caller
                }
            }
        }
        return priradorTrueCaller.initTrueCaller(
            context,
            truecallerRequest,
            scopeCallback
        )
    }

    /**
     * Saves the current code verifier so the low-memory path can read it back from shared
     * preferences. initTrueCaller must have run first, because both lateinit fields are read here.
     */
    suspend fun getVerificationCode(extras: String?): Pair<*, *>? {
        sharedPref.edit().run {
            putString(PRIRADOR_LOW_MEM_CODE_VERIFIER, priradorTrueCaller.codeVerifier)
            apply()
        }
        return priradorTrueCaller.getVerificationCode(extras.orEmpty())
    }

    fun clear() {
        if (!::priradorTrueCaller.isInitialized) return
        priradorTrueCaller.clear()
    }

    /**
     * Each call replaces the stored deferred, so only the most recent caller receives the next
     * callback result.
     */
    override suspend fun startAuthentication(): CompletableDeferred<Pair<OTOAuthError?, OTOAuthData?>> = coroutineScope {
        val deferred = CompletableDeferred<Pair<OTOAuthError?, OTOAuthData?>>()
        deferredPriradorResponse = deferred
        deferred
    }

    @JvmOverloads
    suspend fun verifyAuthCodeOfTrueCaller(
        tcAuth: Pair<OTOAuthError?, OTOAuthData?>,
        onFetchUId: (String) -> Unit,
        isLowMemCase: Boolean = false
    ): PriradorResponse = coroutineScope {
        val verifyCodeUseCase = useCaseProvider.verifyCodeUseCase
        val obj = JSONObject()

        // Missing data means failure. The error is reported to the backend in the background
        // without waiting, and the caller gets a user-cancelled response at once. If there is no
        // error object either, code 15001 is sent.
        if (tcAuth.second == null) {
            obj.run {
                put("success", false)
                tcAuth.first?.let {
                    put("errorMessage", it.errorMessage)
                    put("errorCode", it.errorCode.toString())
                } ?: run {
                    put("errorMessage", "truecaller sdk null error")
                    put("errorCode", "15001")
                }
            }
            Logger.log("verifying in truecaller error")
            PriradorServiceImpl.priradorSupervisorScope.launch {
                verifyCodeUseCase(
                    mapOf("ssoSdkResponse" to obj.toString()),
                )
            }
            return@coroutineScope makeUserCancelledResponse(tcAuth.first)
        }

        val authData = tcAuth.second!!

        // in the low memory case the verifier stored before the activity was killed is used
        val codeVerifier = if (isLowMemCase) {
            // The stored verifier is removed after one read; if it was missing or empty, the
            // in-memory verifier is used instead.
            val tvc = sharedPref.getString(PRIRADOR_LOW_MEM_CODE_VERIFIER, "")
            sharedPref.edit().run {
                remove(PRIRADOR_LOW_MEM_CODE_VERIFIER)
                apply()
            }
            tvc.takeIf { it.isNullOrEmpty().not() } ?: priradorTrueCaller.codeVerifier
        } else {
            priradorTrueCaller.codeVerifier
        }

        obj.run {
            put("success", true)
            put("code", authData.authorizationCode)
            put("codeVerifier", codeVerifier)
            put("state", authData.state)
        }
        // The result pair holds the response first and, when present, a uid second, which is
        // passed to onFetchUId.
        val result = verifyCodeUseCase(
            mapOf("ssoSdkResponse" to obj.toString())
        )
        result.second?.let { onFetchUId(it) }
        result.first
    }

    /**
     * Reports an exception to the backend in the background and returns a 400 INITIATE response
     * carrying the same error JSON.
     */
    suspend fun verifyAuthCodeOfTrueCaller(e: Exception): PriradorResponse = coroutineScope {
        val verifyCodeUseCase = useCaseProvider.verifyCodeUseCase
        val obj = e.makeErrorJson()
        PriradorServiceImpl.priradorSupervisorScope.launch {
            verifyCodeUseCase(
                mapOf("ssoSdkResponse" to obj.toString())
            )
        }

        PriradorResponse(
            responseType = ResponseTypes.INITIATE,
            response = obj,
            statusCode = 400
        )
    }

    /**
     * Completes the waiting deferred if there is one; otherwise verification runs on the
     * low-memory path.
     */
    override fun onFailure(error: OTOAuthError) {
        val result = Pair<OTOAuthError?, OTOAuthData?>(error, null)
        deferredPriradorResponse?.let { def ->
            def.complete(result)
        } ?: run {
            handleCallbackInLowMemoryCase(result)
        }
    }

    override fun onSuccess(data: OTOAuthData) {
        Logger.log(data.toString())
        val result = Pair<OTOAuthError?, OTOAuthData?>(null, data)
        deferredPriradorResponse?.let { def ->
            def.complete(result)
        } ?: run {
            handleCallbackInLowMemoryCase(result)
        }
    }

    override fun onVerificationRequired(error: OTOAuthError) {
        val result = Pair<OTOAuthError?, OTOAuthData?>(error, null)
        deferredPriradorResponse?.let { def ->
            def.complete(result)
        } ?: run {
            handleCallbackInLowMemoryCase(result)
        }
    }

    /**
     * If the service is not an PriradorServiceImpl, the result is dropped.
     */
    fun handleCallbackInLowMemoryCase(result: Pair<OTOAuthError?, OTOAuthData?>) {
        (PriradorSDK.priradorService as? PriradorServiceImpl)?.let { impl ->
            PriradorServiceImpl.priradorSupervisorScope.launch {
                // Runs with isLowMemCase = true so the verifier saved by getVerificationCode is
                // read back, and passes the result to the service implementation instead of a
                // deferred.
                val response = verifyAuthCodeOfTrueCaller(result, PriradorSDK::onUidFetched, true)
                impl.invokeResponse(response)
            }
        }
    }

    fun onActivityResult(activity: FragmentActivity, requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Returns false when Truecaller was never initialized; any exception from the
        // implementation is pushed as an event and also yields false.
        if (!::priradorTrueCaller.isInitialized) return false
        return runCatching {
            priradorTrueCaller.onActivityResult(activity, requestCode, resultCode, data)
        }.onFailure {
            PriradorSDK.pushEvent("native_truecaller_activity_result_error", JSONObject().run {
                put("error_message", it.message ?: "truecaller activity result error")
                put("prirador_truecaller_instance", "isInit: ${::priradorTrueCaller.isInitialized}")
                this
            })
        }.getOrElse { false }
    }

    companion object {
        const val PRIRADOR_SHARED_PREF = "prirador_low_mem_pref"
        const val PRIRADOR_LOW_MEM_CODE_VERIFIER = "prirador_low_mem_code_verifier"
    }
}
