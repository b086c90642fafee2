/*
 * Runs a passkey registration or sign-in through the Android Credential Manager and sends the
 * resulting WebAuthn JSON on for verification. invoke parses the request and picks registerPasskey
 * or signInViaPasskey from the isRegistration flag. Each path turns platform exceptions and
 * unexpected result types into an ApiResponse.Error built by makeError. An error becomes a failed
 * Result holding an ApiException with status 500 and the error JSON. A success passes the response
 * JSON to verifyCodeUseCase.submitWebAuthnResponse, and that call's Result is returned unchanged.
 */
package com.prirador.v2.android.sdk.main

import android.content.Context
import android.os.Build

import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetPasswordOption
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException

import com.prirador.v2.android.sdk.dto.PriradorResponse
import com.prirador.v2.android.sdk.usecase.UseCaseProvider
import com.prirador.v2.android.sdk.utils.ApiException
import com.prirador.v2.android.sdk.utils.ApiResponse
import com.prirador.v2.android.sdk.utils.Logger

import org.json.JSONObject

internal class PassKeyUseCase(private val context: Context,
                              private val useCaseProvider: UseCaseProvider) {
    /**
     * Built lazily on first use, which happens only in registerPasskey; signInViaPasskey creates
     * its own instance.
     */
    private val credentialManager by lazy {
        CredentialManager.create(context)
    }

    internal suspend operator fun invoke(requestJson: String): Result<Pair<PriradorResponse, String?>> {
        val json = JSONObject(requestJson)
        // optBoolean returns false when the flag is missing or not a boolean, so such requests
        // take the sign-in path.
        val isRegister = json.optBoolean("isRegistration")
        val data = json.optString("data")
        val result: ApiResponse<String> = if (!isRegister) { // login flow
            signInViaPasskey(data)
        } else {
            registerPasskey(data)
        }
        if (result is ApiResponse.Error)
            // The fixed fallback text applies only when the error object itself is null, because
            // optString does not return null for a missing key.
            return Result.failure(ApiException(result.error?.optString(
                "errorMessage"
            )?:"error: something went wrong with credential manager", 500, result.error))
        val responseJson = result.data!!

        return useCaseProvider.verifyCodeUseCase.submitWebAuthnResponse(responseJson)
    }

    private suspend fun registerPasskey(requestJson: String): ApiResponse<String> {
        // Registration is refused below Android 9 (API 28) before any request is built; makeError
        // finds no code for UNSUPPORTED_ANDROID_VERSION and assigns "500".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            val errorObj = makeError("UNSUPPORTED_ANDROID_VERSION", "Passkeys are not supported on Android version ${Build.VERSION.SDK_INT}.")
            return ApiResponse.Error(errorObj)
        }
        val request = CreatePublicKeyCredentialRequest(
            requestJson = requestJson
        )
        return try {
            val result = credentialManager.createCredential(
                context = context,
                request = request
            )
            handlePasskeyRegistrationResult(result)
        } catch (e: CreateCredentialException) {
            Logger.dlog( "passkey registration error", e)
            val errorObj = makeError(e.type, e.message?:"Authorization attempt failed.")
            ApiResponse.Error(errorObj)
        }
    }

    /**
     * Takes Any so the type is checked at runtime: only a public-key response yields its
     * registration JSON, and any other type becomes an unexpected_result_type error naming its
     * class.
     */
    private fun handlePasskeyRegistrationResult(result: Any): ApiResponse<String> {
        return when (result) {
            is CreatePublicKeyCredentialResponse -> {
                val registrationJson = result.registrationResponseJson
                ApiResponse.Success(registrationJson)
            }
            else -> {
                val errorObj = makeError("unexpected_result_type","Unexpected result type: ${result::class.java.name}")
                ApiResponse.Error(errorObj)
            }
        }
    }

    private suspend fun signInViaPasskey(requestJson: String): ApiResponse<String> {
        val credentialManager = CredentialManager.create(context)
        val getPublicKeyCredentialOption = GetPublicKeyCredentialOption(requestJson)
        // A password option is offered alongside the passkey option, so the user may pick a saved
        // password; handleSignInResult then reports that as an unexpected credential type.
        val options = listOf(GetPasswordOption(),getPublicKeyCredentialOption)
        val getCredRequest = GetCredentialRequest(options)
        return try {
            val result = credentialManager.getCredential(context, getCredRequest)
            handleSignInResult(result)
        } catch (e: GetCredentialException) {
            Logger.dlog( "passkey sign-in error", e)
            val errorObj = makeError(e.type, e.message?:"Authorization attempt failed.")
            ApiResponse.Error(errorObj)
        }
    }


    /**
     * Only a PublicKeyCredential succeeds, carrying its authentication response JSON; any other
     * credential gives an unexpected_result_type error with the class's simple name.
     */
    private fun handleSignInResult(result: GetCredentialResponse): ApiResponse<String> {
        val credential = result.credential
        return when (credential) {
            is PublicKeyCredential -> {
                val responseJson = credential.authenticationResponseJson
                ApiResponse.Success(responseJson)
            }

            else -> {
                val error = "Unexpected credential type: ${credential::class.java.simpleName}"
                val errorObj = makeError("unexpected_result_type", error)

                ApiResponse.Error(errorObj)
            }
        }
    }
    /**
     * Only the text after the last dot of type is used. For example, "a.b.TYPE_USER_CANCELED"
     * gives errorCode "9005" and errorMessage "TYPE_USER_CANCELED:<msg>", and a type with no dot
     * is used whole. A JSONException is swallowed, which keeps any fields already put.
     */
    private fun makeError (type: String, msg: String): JSONObject {
        val errorObj = JSONObject()
        try {
            errorObj.put("errorCode", getErrorCodeFromType(type.substringAfterLast(".")))
            errorObj.put("errorMessage", "${type.substringAfterLast(".")}:${msg}")
        }catch (_: Exception){}
        return errorObj
    }
    private fun getErrorCodeFromType (type: String) : String{

        // Eight type names map to codes from 9002 to 9009; every other type, including the
        // version-check error, gets "500".
        return when (type) {
            "TYPE_NO_CREATE_OPTIONS" -> "9006"
            "TYPE_CONSTRAINT_ERROR" -> "9009"
            "TYPE_INTERRUPTED" -> "9002"
            "TYPE_UNKNOWN" -> "9004"
            "TYPE_NOT_ALLOWED_ERROR" -> "9007"
            "TYPE_USER_CANCELED" -> "9005"
            "TYPE_NO_CREDENTIAL" -> "9003"
            "TYPE_TIMEOUT_ERROR" -> "9008"
            else -> "500"
        }
    }
}
