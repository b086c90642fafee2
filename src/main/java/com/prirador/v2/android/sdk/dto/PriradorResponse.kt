/*
 * Defines the value the SDK hands back for each event: a ResponseTypes tag, an optional JSON
 * payload and an optional numeric status, with internal factories for every fixed response. Each
 * factory builds a new JSONObject holding either errorCode/errorMessage or
 * actionType/actionDescription keys, except createVerifyFailed, which adds to the object it is
 * given. Apart from reading SharedInfoManager.tsId, the factories keep no state, and their calls
 * can happen in any order.
 */
package com.prirador.v2.android.sdk.dto

import com.prirador.v2.android.sdk.main.SharedInfoManager
import com.prirador.v2.android.sdk.utils.Utility
import org.json.JSONObject

/**
 * Both response and statusCode are nullable, and createVerifyFailed passes its statusCode through,
 * so consumers must handle a null status.
 */
data class PriradorResponse(
    val responseType: ResponseTypes,
    val response:JSONObject?,
    val statusCode: Int?
){
    companion object{
        /**
         * This is a companion property, so tsId is read once, when the companion is initialized,
         * and every later use returns that same payload; getSdkReady instead reads tsId on each
         * call.
         */
        internal val failedToInitializeResponse:PriradorResponse = PriradorResponse(
            ResponseTypes.FAILED,
            JSONObject().also { json->
                json.put("errorCode", "5003")
                json.put("errorMessage", "Failed to initialize the SDK")
                json.put("tsId", SharedInfoManager.tsId)
            }, 5003
        )

        /**
         * The status is always 401, even when a caller overrides errorCode; only the payload's
         * errorCode changes.
         */
        internal fun createUnauthorizedResponse(
            errorCode: String = "401",
            errorMessage: String = "UnAuthorized request! Please check your appId."
        ):PriradorResponse{
            val response = JSONObject()
            response.put("errorMessage", errorMessage)
            response.put("errorCode", errorCode)
            return PriradorResponse(
                ResponseTypes.INITIATE,
                response,
                401
            )
        }

        /**
         * Here errorCode is stored as the number 4003, not as a string as in most other factories,
         * and the channel name is placed inside details.channelType.
         */
        internal fun createInactiveOAuthChannelError(channel:String):PriradorResponse{
            return PriradorResponse(
                ResponseTypes.INITIATE,
                response = JSONObject().also { json->
                    json.put("errorCode", 4003)
                    json.put("errorMessage", "The request channel is incorrect, see details.")
                    json.put("details", JSONObject().also {
                        it.put("channelType", "$channel channel is not active. Please enable it from the PRIRADOR Dashboard")
                    })
                },
                statusCode = 4003
            )
        }

        internal fun create2FAEnabledError():PriradorResponse{
            return PriradorResponse(
                ResponseTypes.INITIATE,
                response = Utility.makeError(
                    "4001",
                    "PriraDor headless SDK doesn't support 2FA as of now."
                ),
                statusCode = 4001
            )
        }

        /**
         * The statusCode stays 4000 whatever errorCode is passed; only the payload's errorCode
         * reflects the argument.
         */
        internal fun createInvalidRequestError(request:PriradorRequest?, json: JSONObject? = null, errorCode: String = "4000"):PriradorResponse{
            return PriradorResponse(
                ResponseTypes.INITIATE,
                response = Utility.makeError(
                    errorCode = errorCode,
                    errorMessage = "The request values are incorrect, see details."
                ).also {
                    // With no request, the caller's json becomes details. If json is also null,
                    // org.json's put removes the key, so no details entry appears.
                    if(request == null) {
                        it.put("details", json)
                    }else {
                        it.put(
                            "details",
                            JSONObject().apply {
                                // The phone and email checks run independently, so both messages
                                // can appear; if every check passes, details is an empty object.
                                if (request.isPhoneAuth()) {
                                    if (!request.isPhoneNumberWithCountryCodeValid())
                                        put("phone", "Please enter a valid phone number")
                                }
                                if (request.isEmailAuth) {
                                    if (!request.isEmailValid())
                                        put("email", "Please enter a valid email address")
                                }
                            }
                        )
                    }
                },
                statusCode = 4000
            )
        }

        internal fun createSuccessfulInitiateResponse(
            requestId:String,
            channel:String,
            authType:String,
            deliveryChannel:String?,
            otpLength:Int,
        ):PriradorResponse{
            return PriradorResponse(
                responseType = ResponseTypes.INITIATE,
                response = JSONObject().also {
                    it.put("requestId", requestId)
                    it.put("channel", channel)
                    it.put("authType", authType)
                    // A null, empty or whitespace-only delivery channel leaves the key out
                    // entirely.
                    if(!deliveryChannel.isNullOrBlank()){
                        it.put("deliveryChannel", deliveryChannel)
                    }
                    // -1 means no length. For example, otpLength 6 with channel "OTP" adds
                    // otpLength, while 6 with any channel other than "OTP" or "OTP_LINK" does not.
                    if(otpLength != -1){
                        if(channel == "OTP" || channel == "OTP_LINK") {
                            it.put("otpLength", otpLength)
                        }
                    }
                },
                statusCode = 200
            )
        }

        /**
         * tsId is read at call time, so this payload reflects the current value.
         */
        internal fun getSdkReady():PriradorResponse{
            return PriradorResponse(
                responseType = ResponseTypes.SDK_READY,
                JSONObject().also {
                    it.put("success", true)
                    it.put("tsId", SharedInfoManager.tsId)
                },
                200
            )
        }

        internal fun getSnaTransactionFinalTimeout():PriradorResponse{
            return PriradorResponse(
                 responseType = ResponseTypes.VERIFY,
                response = JSONObject().also {
                    it.put("errorCode", "9106")
                    it.put("errorMessage", "Transaction timeout" )
                },
                statusCode = 9106
            )
        }

        /**
         * The authType is written into the caller's own JSONObject, and that same object is
         * returned, so the caller sees the change.
         */
        internal fun createVerifyFailed(integer: Int?, response: JSONObject, authType: String):PriradorResponse{
            return PriradorResponse(
                ResponseTypes.VERIFY,
                response.also {
                    it.put("authType", authType)
                },
                statusCode = integer
            )
        }

        internal fun makeTerminalResponse(
            i: Int,
            errorCode:String,
            errorMessage:String
        ):PriradorResponse{
            return PriradorResponse(
                ResponseTypes.AUTH_TERMINATED,
                JSONObject().apply {
                    put("errorCode", errorCode)
                    put("errorMessage", errorMessage)
                },
                statusCode = i
            )
        }
        /**
         * AUTO_FLOW_ACTION responses come in two shapes: errorCode/errorMessage with status 400
         * here and in the network-failure factory, or actionType/actionDescription with status 200
         * in the other two.
         */
        internal fun makeUserAbortedResponse():PriradorResponse{
            return PriradorResponse(
                ResponseTypes.AUTO_FLOW_ACTION,
                response = JSONObject().also {
                    it.put("errorCode", "12001")
                    it.put("errorMessage", "User cancelled the verification")
                },
                400
            )
        }

        internal fun makeIdentitySelectionResponse():PriradorResponse{
            return PriradorResponse(
                ResponseTypes.AUTO_FLOW_ACTION,
                response = JSONObject().also {
                    it.put("actionType", "21000")
                    it.put("actionDescription", "User selected the identity.")
                },
                200
            )
        }

        internal fun makeDialogShownResponse():PriradorResponse{
            return PriradorResponse(
                ResponseTypes.AUTO_FLOW_ACTION,
                response = JSONObject().also {
                    it.put("actionType", "21001")
                    it.put("actionDescription", "Dialog shown to user.")
                },
                200
            )
        }

        internal fun makeOnetapNetworkFailureResponse():PriradorResponse{
            return PriradorResponse(
                ResponseTypes.AUTO_FLOW_ACTION,
                response = JSONObject().also {
                    it.put("errorCode", "12002")
                    it.put("errorMessage", "Network failure")
                },
                400
            )
        }
    }
}
