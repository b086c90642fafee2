/*
 * Declares the views and the disclaimer variable of a data-binding layout that shows payment
 * status. The views are a pending container, an icon, a CTA view, a content text and a heading,
 * each assigned once in the constructor. The generated subclass fills them from the layout's
 * tagged views and renders the PaymentDisclaimer into them.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.GenericTypeCtaView;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.neworderflow.neworderdetails.model.itemmodels.PaymentDisclaimer;

public abstract class LayoutPriceStatusOrderDetailsBinding extends ViewDataBinding {

    public final ConstraintLayout clLayoutPending;

    public final ImageView ivPendingIcon;

    public final GenericTypeCtaView llCta;

    public final TextViewOpenSansRegular tvContentText;

    public final TextViewOpenSansBold tvHeading;

    /**
     * The disclaimer currently bound; setPaymentDisclaimer in the subclass assigns it and
     * schedules a rebind.
     */
    public PaymentDisclaimer mPaymentDisclaimer;

    public LayoutPriceStatusOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,  ConstraintLayout clLayoutPending
        ,  ImageView ivPendingIcon
        ,  GenericTypeCtaView llCta
        ,  TextViewOpenSansRegular tvContentText
        ,  TextViewOpenSansBold tvHeading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLayoutPending = clLayoutPending;
        this.ivPendingIcon = ivPendingIcon;
        this.llCta = llCta;
        this.tvContentText = tvContentText;
        this.tvHeading = tvHeading;
    }
}
