/*
 * Asks the payment service to pass the PhonePe-ready payload, adding no logic of its own.
 */
package com.quavinor.webview

class IsPhonePeReadyPayload(private val implementation: JsCallBackImplementation) {

    suspend fun execute() {
        implementation.paymentService.passPhonePeReadyPayload()
    }

}
