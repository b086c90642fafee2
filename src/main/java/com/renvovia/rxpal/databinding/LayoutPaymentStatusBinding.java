/*
 * Declares the view references and the payment-status variable for the payment status layout, and
 * leaves to the subclass how a new status is applied. The constructor only stores the views it
 * receives; the included note layout arrives as its own binding (infoLayout), not as a plain view.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.models.PaymentStatusVerificationData;

public abstract class LayoutPaymentStatusBinding extends ViewDataBinding {
    public final com.renvovia.rxpal.databinding.LayoutDiagnosticNoteBinding infoLayout;
    public final android.widget.ImageView ivCoin;
    public final android.widget.ImageView ivStatusLogo;
    public final com.quavinor.customviews.GenericTypeCtaView llCta;
    public final com.quavinor.customviews.TextViewOpenSansRegular statusSubheader;
    public final com.quavinor.customviews.TextViewOpenSansBold tvHeaderAmount;
    public final com.quavinor.customviews.TextViewOpenSansBold tvHeaderTxt;
    /**
     * Written by the subclass setter; the getter reads it without locking.
     */
    public PaymentStatusVerificationData mPaymentStatus;

    public LayoutPaymentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.renvovia.rxpal.databinding.LayoutDiagnosticNoteBinding infoLayout
        , android.widget.ImageView ivCoin
        , android.widget.ImageView ivStatusLogo
        , com.quavinor.customviews.GenericTypeCtaView llCta
        , com.quavinor.customviews.TextViewOpenSansRegular statusSubheader
        , com.quavinor.customviews.TextViewOpenSansBold tvHeaderAmount
        , com.quavinor.customviews.TextViewOpenSansBold tvHeaderTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoLayout = infoLayout;
        this.ivCoin = ivCoin;
        this.ivStatusLogo = ivStatusLogo;
        this.llCta = llCta;
        this.statusSubheader = statusSubheader;
        this.tvHeaderAmount = tvHeaderAmount;
        this.tvHeaderTxt = tvHeaderTxt;
    }

    /**
     * The shown implementation stores the value in mPaymentStatus, marks it dirty and requests a
     * rebind.
     */
    public abstract void setPaymentStatus(PaymentStatusVerificationData paymentStatus);

    /**
     * Null until a status is set, or after null has been set.
     */
    @Nullable
    public PaymentStatusVerificationData getPaymentStatus() {
      return mPaymentStatus;
    }
}
