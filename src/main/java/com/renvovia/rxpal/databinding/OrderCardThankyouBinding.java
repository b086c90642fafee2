/*
 * Abstract binding that exposes the four text views of the order thank-you card as final fields,
 * so callers can fill them in directly. It declares no layout variables, and the subclass supplies
 * the views from its mapped array.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OrderCardThankyouBinding extends ViewDataBinding {

    public final com.quavinor.customviews.TextViewOpenSansBold tvDeliverByDate;
    public final com.quavinor.customviews.TextViewOpenSansBold tvDeliverByDay;
    public final com.quavinor.customviews.TextViewOpenSansSemiBold tvLabelDeliverBy;
    public final com.quavinor.customviews.TextViewOpenSansSemiBold tvViewDetails;

    /**
     * Passes the component, root and observed-field count to ViewDataBinding, then keeps the four
     * view references as given.
     */
    public OrderCardThankyouBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quavinor.customviews.TextViewOpenSansBold tvDeliverByDate
        , com.quavinor.customviews.TextViewOpenSansBold tvDeliverByDay
        , com.quavinor.customviews.TextViewOpenSansSemiBold tvLabelDeliverBy
        , com.quavinor.customviews.TextViewOpenSansSemiBold tvViewDetails
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDeliverByDate = tvDeliverByDate;
        this.tvDeliverByDay = tvDeliverByDay;
        this.tvLabelDeliverBy = tvLabelDeliverBy;
        this.tvViewDetails = tvViewDetails;
    }

}
