package com.quavinor.placeorder

enum class PaymentApiCalls(apiName: String) {
    INVOCATION("invoke"),
    PROCESSING("processing"),
    VERIFICATION("verify"),
    FAILURE("failed")
}
