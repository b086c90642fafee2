package com.quavinor.onlinepayment;

import android.content.DialogInterface;

import com.quavinor.base.BaseActivity;

/**
 * The retry of the payment gateway screen's error dialog: loads the gateways again.
 */
public class PaymentOptionsRetryListener extends BaseActivity.DialogRetryListener {

    private final PaymentGatewayActivity activity;

    public PaymentOptionsRetryListener(PaymentGatewayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        super.onClick(dialog, which);
        PaymentGatewayActivity.fetchPaymentOptionsFor(activity);
    }
}
