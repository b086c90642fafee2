package com.quavinor.onlinepayment;

import android.view.View;

import com.renvovia.rxpal.databinding.LayoutGatewayProceedBinding;

/**
 * The proceed bar of the payment gateway screen: its label and its click, which is removed while a
 * request runs.
 */
public final class ProceedButtonHelper {

    private ProceedButtonHelper() {
    }

    /**
     * showAmount is for a bar that also shows the amount; this one has none.
     */
    public static void setup(LayoutGatewayProceedBinding layout, String text, View.OnClickListener listener, boolean showAmount) {
        layout.proceedButton.setText(text);
        setClickListener(layout, listener);
    }

    public static void setClickListener(LayoutGatewayProceedBinding layout, View.OnClickListener listener) {
        layout.proceedButton.setOnClickListener(listener);
        layout.proceedButton.setEnabled(listener != null);
    }
}
