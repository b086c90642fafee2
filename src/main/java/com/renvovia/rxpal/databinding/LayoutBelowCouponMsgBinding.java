/*
 * Holds the root of a coupon-message layout and two bindable booleans, which the subclass turns
 * into the visibility of two inner containers.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBelowCouponMsgBinding extends ViewDataBinding {
    /**
     * Both default to false until their setters run.
     */
    public boolean mMsgAutoCpn;
    public boolean mMsgApplyCpn;
    public final LinearLayout llRoot;

    public LayoutBelowCouponMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
    }

    public abstract void setMsgAutoCpn(boolean MsgAutoCpn);

    public abstract void setMsgApplyCpn(boolean MsgApplyCpn);
}
