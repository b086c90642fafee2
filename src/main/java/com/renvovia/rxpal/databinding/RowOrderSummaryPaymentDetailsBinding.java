/*
 * Base type for the payment-details row binding: it holds the three views passed to its
 * constructor and the PaymentInfo that the implementing subclass reads when it binds.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.neworderflow.neworderdetails.model.itemmodels.PaymentInfo;

public abstract class RowOrderSummaryPaymentDetailsBinding extends ViewDataBinding {
    public final LinearLayout layoutPayment;
    public final LinearLayout llRoot;
    public final TextViewOpenSansRegular tvDateTime;
    /**
     * Plain field that the subclass setter writes; it is not observed for changes.
     */
    public PaymentInfo mPaymentInfo;

    public RowOrderSummaryPaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutPayment, LinearLayout llRoot, TextViewOpenSansRegular tvDateTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPayment = layoutPayment;
        this.llRoot = llRoot;
        this.tvDateTime = tvDateTime;
    }

}
