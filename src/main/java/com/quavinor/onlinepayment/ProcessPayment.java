package com.quavinor.onlinepayment;

import com.quavinor.base.BaseResponse;

/**
 * The server's answer to process-payment, sent after the Razorpay checkout reports success with
 * the payment id, order id and signature. Only the status is read: 1 means the server could not
 * confirm the payment, so the screen reports a failure; any other status reports success.
 */
public class ProcessPayment extends BaseResponse<ProcessPayment> {
}
