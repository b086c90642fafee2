/*
 * Runs suspend API calls and turns any thrown Exception, other than coroutine cancellation, into
 * an error value instead of letting it propagate. Both methods share one classification: the
 * exception type picks a numeric code, and a JSON object gets errorCode and errorMessage. An
 * ApiException is then built from the message, code and JSON. safeApiCall logs that exception's
 * JSON and returns it as ApiResponse.Error. makeSafeApiCall returns Result.failure carrying the
 * ApiException itself. Repositories such as EventApiRepository extend this class to wrap their
 * requests.
 */
package com.prirador.v2.android.sdk.repository

import com.prirador.v2.android.sdk.network.api.OldRequestCancellationException
import com.prirador.v2.android.sdk.utils.ApiException
import com.prirador.v2.android.sdk.utils.ApiResponse
import com.prirador.v2.android.sdk.utils.Logger
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

open class BaseRepository {

    suspend fun <T> safeApiCall(
        apiCallParam : suspend () -> ApiResponse<T>
    ): ApiResponse<T> {
        return try {
            apiCallParam.invoke()
        } catch (exception: Exception) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of reporting a
            // normal error result.
            if (exception is CancellationException) {
                throw exception
            }
            // Stays 500 for any exception no branch matches; for example, an IllegalStateException
            // yields errorCode "500".
            var code = 500
            val json = JSONObject()
            Logger.log(exception)
            // Branch order matters because UnknownHostException and SocketTimeoutException are
            // both IOExceptions. They must be tested before the general IOException branch, or
            // they would get 9104.
            if (exception is OldRequestCancellationException) {
                code = 9110
                json.put("errorCode", code.toString())
                json.put("errorMessage", exception.message)
            } else if(exception is HttpException) {
                // The HTTP status becomes the code, so a 404 response gives statusCode 404 and
                // errorCode "404".
                code = exception.code()
                json.put("errorCode", exception.code().toString())
                json.put("errorMessage", exception.message())
            } else if(exception is UnknownHostException) {
                code = 9103
                json.put("errorCode", code.toString())
                json.put("errorMessage", exception.message)
            } else if(exception is SocketTimeoutException) {
                code = 9100
                json.put("errorCode", code.toString())
                // The timeout message is fixed text rather than the exception's own message.
                json.put("errorMessage", "Request timeout")
            } else if(exception is IOException) {
                code = 9104
                json.put("errorCode", code.toString())
                json.put("errorMessage", exception.message)
            } else {
                json.put("errorCode", code.toString())
                json.put("errorMessage", exception.message)
            }
            // If the exception has no message, the ApiException falls back to "An error occurred";
            // the JSON errorMessage still comes from the exception.
            val apiException = ApiException(
                message = exception.message ?: "An error occurred",
                statusCode = code,
                responseJson = json
            )
            val response = apiException.toJson()
            Logger.log(response.toString())
            // The error holds the JSON form of the ApiException from toJson, not the exception
            // object.
            ApiResponse.Error(response)
        }
    }

    /**
     * Classifies failures exactly like safeApiCall, but reports through Kotlin Result for callers
     * that use Result.
     */
    suspend fun <T> makeSafeApiCall(
        apiCallParam: suspend () -> Result<T>
    ): Result<T> {
        return try {
            apiCallParam()
        } catch (exception: Exception) {
            if (exception is CancellationException) {
                throw exception
            }
            var code = 500
            val json = JSONObject()
            Logger.log(exception)
            if (exception is OldRequestCancellationException) {
                code = 9110
                json.put("errorCode", code.toString())
                json.put("errorMessage", exception.message)
            } else if(exception is HttpException) {
                code = exception.code()
                json.put("errorCode", exception.code().toString())
                json.put("errorMessage", exception.message())
            } else if(exception is UnknownHostException) {
                code = 9103
                json.put("errorCode", code.toString())
                json.put("errorMessage", exception.message)
            } else if(exception is SocketTimeoutException) {
                code = 9100
                json.put("errorCode", code.toString())
                json.put("errorMessage", "Request timeout")
            } else if(exception is IOException) {
                code = 9104
                json.put("errorCode", code.toString())
                json.put("errorMessage", exception.message)
            }  else {
                json.put("errorCode", code.toString())
                json.put("errorMessage", exception.message)
            }
            val apiException = ApiException(
                message = exception.message ?: "An error occurred",
                statusCode = code,
                responseJson = json
            )
            // Unlike safeApiCall, there is no second log of the built error here.
            return Result.failure(apiException)
        }
    }
}
