/*
 * Holds typed, final references to the six views of a pay-later row. The constructor fills them
 * once from the subclass's view lookup. The layout declares no bindable variables, so the binding
 * only gives direct access to these views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;

/**
 * Base type that callers use. The concrete subclass supplies the view lookup and the binding
 * behaviour.
 */
public abstract class PayLaterViewBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout clPayLater;

    @NonNull
    public final ImageView ivArrowRight;

    @NonNull
    public final ImageView ivPayLater;

    @NonNull
    public final RelativeLayout rlPayment;

    @NonNull
    public final TextViewOpenSansRegular tvPayLaterDesc;

    @NonNull
    public final TextViewOpenSansBold tvPayLaterTitle;

    /**
     * _localFieldCount is passed to the base class to size its table of observed objects. The
     * subclass passes 0.
     */
    public PayLaterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RelativeLayout clPayLater, ImageView ivArrowRight, ImageView ivPayLater,
                                  RelativeLayout rlPayment, TextViewOpenSansRegular tvPayLaterDesc,
                                  TextViewOpenSansBold tvPayLaterTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPayLater = clPayLater;
        this.ivArrowRight = ivArrowRight;
        this.ivPayLater = ivPayLater;
        this.rlPayment = rlPayment;
        this.tvPayLaterDesc = tvPayLaterDesc;
        this.tvPayLaterTitle = tvPayLaterTitle;
    }
}
