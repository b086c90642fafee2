package com.quavinor.placeorder

/**
 * The states of a gateway payment are the stages of its API calls.
 */
typealias PaymentState = PaymentApiCalls
