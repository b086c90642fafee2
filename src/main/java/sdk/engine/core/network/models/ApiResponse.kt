package sdk.engine.core.network.models

/**
 * The outcome of one push engine request: success, the HTTP code and the body as text.
 */
open class ApiResponse {
    var isSuccess: Boolean = false
    var httpCode: Int = 0
    var response: String? = null
}
