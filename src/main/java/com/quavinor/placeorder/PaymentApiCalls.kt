/*
 * Maps each stage of a payment API call to the name string it carries.
 */
package com.quavinor.placeorder

enum class PaymentApiCalls(val apiName: String) {
    INVOCATION("invoke"),
    PROCESSING("processing"),
    VERIFICATION("verify"),
    FAILURE("failed")
}
