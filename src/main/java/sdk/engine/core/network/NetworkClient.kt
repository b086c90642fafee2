package sdk.engine.core.network

import com.pritanor.android.network.request.NetworkRequest
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject
import sdk.engine.core.logger.SMTLogger
import sdk.engine.core.network.models.ApiResponse
import sdk.engine.core.network.models.SMTPushAmpResponse

/**
 * Runs one push engine request on the calling thread (a worker's) and reads its answer.
 */
class NetworkClient(private val request: NetworkRequest) {

    /**
     * Null when no base url is set; otherwise the answer, unsuccessful on a network error or a
     * non-2xx code.
     */
    fun execute(): ApiResponse? {
        if (request.baseUrl.isBlank()) return null
        val result: ApiResponse = when (request.apiId) {
            NetworkRequest.RequestType.PUSH_AMPLIFICATION -> SMTPushAmpResponse()
        }
        var connection: HttpURLConnection? = null
        try {
            connection = (URL(request.url).openConnection() as HttpURLConnection).apply {
                requestMethod = request.httpMethod.name
                connectTimeout = 15_000
                readTimeout = 30_000
            }
            result.httpCode = connection.responseCode
            val ok = result.httpCode in 200..299
            val body = (if (ok) connection.inputStream else connection.errorStream)
                ?.bufferedReader()?.use { it.readText() }
            result.response = body
            result.isSuccess = ok
            if (ok && result is SMTPushAmpResponse && body != null) {
                result.pushAmpConfig = parsePushAmp(JSONObject(body))
            }
        } catch (e: Exception) {
            SMTLogger.error("NetworkClient", "${request.apiId} failed: ${e.message}")
            result.isSuccess = false
        } finally {
            connection?.disconnect()
        }
        return result
    }

    /**
     * {"pushAmpConfig": {"enabled", "interval", "notifications": [...], "scheduledNotifications": [...]}};
     * a notification may be a payload string or its JSON object.
     */
    private fun parsePushAmp(json: JSONObject): SMTPushAmpResponse.PushAmpConfig? {
        val config = json.optJSONObject("pushAmpConfig") ?: return null
        fun payloads(array: JSONArray?): ArrayList<String>? = array?.let {
            ArrayList((0 until it.length()).map { i -> it.get(i).toString() })
        }
        return SMTPushAmpResponse.PushAmpConfig(
            enabled = config.optBoolean("enabled", true),
            interval = config.optInt("interval", 15),
            notifications = payloads(config.optJSONArray("notifications")),
            scheduledNotifications = payloads(config.optJSONArray("scheduledNotifications")),
        )
    }
}
