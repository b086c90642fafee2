/*
 * Converts a Retrofit Response into either ApiResponse or Result, treating only a 200 with a JSON
 * Content-Type as success. Both functions share one error path. They read the error body and try
 * to parse it as JSON. Then they copy description, or else message, into errorMessage, drop the
 * original keys, and wrap the outcome in ApiException.
 */
@file:JvmName("ApiResponseKt")

package com.prirador.v2.android.sdk.utils

import org.json.JSONObject
import retrofit2.Response

/**
 * Keys removed from parsed error JSON after their text has been copied into errorMessage.
 */
val removeFromFinalResponseKeys = arrayOf("description", "message")
fun <T> Response<T>.parseResponse(): ApiResponse<T> {
    val response = this
    val code = response.code()
    if (code == 200) {
        // Any other code, even another 2xx, and a 200 without application/json fall through to the
        // error path. For a successful Retrofit response errorBody is null, so that path yields
        // the no-error-body error.
        val isJson = response.headers().get("Content-Type")?.contains("application/json")
        if (isJson == true)
            return ApiResponse.Success(response.body())
    }
    val errorRsp = response.errorBody()
        ?: return ApiResponse.Error(
            ApiException(
                "error with no error body",
                code
            ).toJson()
        )
    // string() consumes the body, so it is read once and the text is reused by the fallback below.
    val errorRspString = errorRsp.string()
    return try {
        val errorJson = JSONObject(errorRspString)
        var errorMessage = errorJson.optString("description")
        // description wins over message; e.g. {"message":"x"} becomes {"errorMessage":"x"}. If
        // both are empty, no errorMessage key is added and the exception message is empty.
        if (errorMessage.isEmpty()) errorMessage = errorJson.optString("message")
        if (errorMessage.isNotEmpty()) errorJson.put("errorMessage", errorMessage)
        removeFromFinalResponseKeys.forEach {
            errorJson.remove(it)
        }
        ApiResponse.Error(ApiException(errorMessage, code, errorJson).toJson())
    } catch (e: Exception) {
        // A body that is not JSON keeps its raw text as the message.
        ApiResponse.Error(ApiException(errorRspString, code).toJson())
    }
}

fun <T> Response<T>.parseResponseToResult(): Result<T> {
    val response = this
    val code = response.code()
    if (code == 200) {
        val isJson = response.headers().get("Content-Type")?.contains("application/json")
        if (isJson == true)
            // A null body on a 200 JSON response becomes a failure with status 0, since the code
            // is not passed.
            return response.body()?.let { Result.success(it) } ?: Result.failure(ApiException("Response is empty"))
    }
    val errorRsp = response.errorBody()
        ?: return Result.failure(ApiException("error with no error body", code))
    val errorRspString = errorRsp.string()
    return try {
        val errorJson = JSONObject(errorRspString)
        var errorMessage = errorJson.optString("description")
        if (errorMessage.isEmpty()) errorMessage = errorJson.optString("message")
        if (errorMessage.isNotEmpty()) errorJson.put("errorMessage", errorMessage)
        removeFromFinalResponseKeys.forEach {
            errorJson.remove(it)
        }
        Result.failure(ApiException(errorMessage, code, errorJson))
    } catch (e: Exception) {
        Result.failure(ApiException(errorRspString, code))
    }
}
