package com.quavinor.onlinepayment;

/**
 * The answer of the payment prompt (PaymentPromptFragment): true to pay now, false to pay on
 * delivery or to think again.
 */
public interface PaymentPromptListener {
    void onPromptResult(boolean isPaymentPrompted);
}
