package com.prirador.v2.android.sdk.main

internal class HandleIntentResponseJob(private val service: PriradorServiceImpl, private val state: String) {
    suspend operator fun invoke(): Any? {
        val otuc = service.trueCallerUseCase
        // Returns whatever the verification lookup yields for state, possibly null.
        return otuc.getVerificationCode(state)
    }
}
